/*
 * Wraps a SettableFuture as a ListenableFuture that is tied to a coroutine Job. Every get, cancel,
 * listener and done call goes straight to delegate.
 */
package app.work;

import coroutines.Job;

import futures.Cancellation;
import futures.SettableFuture;

import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import listenable.ListenableFuture;

public final class FutureWrapper implements ListenableFuture {
    public final SettableFuture delegate;

    @Override
    public final Object get() throws InterruptedException {
        return delegate.get();
    }

    @Override
    public final boolean isCancelled() {
        // Reports cancellation from the value stored in delegate, so a future that holds a
        // Cancellation marker counts as cancelled.
        return delegate.value instanceof Cancellation;
    }

    @Override
    public final Object get(long timeout, TimeUnit timeUnit) throws InterruptedException, TimeoutException {
        return delegate.get(timeout, timeUnit);
    }

    @Override
    public final boolean cancel(boolean z) {
        return delegate.cancel(z);
    }

    @Override
    public final void addListener(Runnable runnable, Executor executor) {
        delegate.addListener(runnable, executor);
    }

    @Override
    public final boolean isDone() {
        return delegate.isDone();
    }

    public FutureWrapper(Job job) {
        SettableFuture future = new SettableFuture();
        delegate = future;
        // Registers a TaskLambda with id 0 on the job's completion and passes this wrapper as its
        // target.
        job.invokeOnCompletion(new TaskLambda(0, this));
    }
}
