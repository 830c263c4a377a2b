/*
 * Runs tasks on a one-thread scheduled pool that each scheduler instance creates with a shared
 * priority thread factory. The pool is held in an AtomicReference, and both workers and direct
 * scheduling read it from there, so the workers and direct tasks of one instance use the same
 * executor.
 */
package rx.scheduler;

import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import disposables.Disposable;
import disposal.EmptyDisposable;
import reactive.Scheduler;
import reactive.Worker;
import util.Utils;

public final class SingleScheduler extends Scheduler {
    public static final PriorityThreadFactory factory;
    public final AtomicReference executor = new AtomicReference();

    static {
        // An empty pool is created and shut down right away; it is not kept.
        Executors.newScheduledThreadPool(0).shutdown();
        // The thread priority comes from the rx2.single-priority system property, default 5,
        // clamped to the range 1 to 10: 15 becomes 10 and 0 becomes 1.
        int priority = Math.max(1, Math.min(10, Integer.getInteger("rx2.single-priority", 5).intValue()));
        factory = new PriorityThreadFactory("RxSingleScheduler", priority, true);
    }

    public SingleScheduler() {
        boolean shouldTrack = PoolRegistry.purgeEnabled;
        ScheduledExecutorService service = Executors.newScheduledThreadPool(1, factory);
        // The pool is added to PoolRegistry.pools only when purging is enabled and the service is
        // a ScheduledThreadPoolExecutor.
        if (PoolRegistry.purgeEnabled && (service instanceof ScheduledThreadPoolExecutor)) {
            ScheduledThreadPoolExecutor pool = (ScheduledThreadPoolExecutor) service;
            PoolRegistry.pools.put(pool, service);
        }
        this.executor.lazySet(service);
    }

    @Override
    public final Worker createWorker() {
        // Each worker gets the same executor this scheduler holds, not a pool of its own.
        return new SingleWorker((ScheduledExecutorService) this.executor.get());
    }

    @Override
    public final Disposable schedule(Runnable action, TimeUnit timeUnit) {
        Object task = DirectTask.FINISHED;
        Utils.requireNonNull(action);
        // The action is wrapped before submission, and setFuture links the returned task to the
        // submitted future. A rejected submission is reported through Utils.onError and returns an
        // empty disposable instead of throwing.
        DirectTask directTask = new DirectTask(action);
        try {
            Future future = ((ScheduledExecutorService) this.executor.get()).submit(directTask);
            directTask.setFuture(future);
            return directTask;
        } catch (RejectedExecutionException e) {
            Utils.onError(e);
            return EmptyDisposable.INSTANCE;
        }
    }
}
