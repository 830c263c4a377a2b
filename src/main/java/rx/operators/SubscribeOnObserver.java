/*
 * One class with two roles, set by the constructor used. Kind 0 sits between a source and
 * downstream: it forwards onSubscribe once, and on completion or error schedules itself on the
 * worker, where run delivers the stored outcome. Kind 1 is itself the scheduled task: run
 * subscribes to the stored source with this object as observer, and terminal events pass straight
 * through. The AtomicReference holds the upstream or scheduled Handle.
 */
package rx.operators;

import java.util.concurrent.atomic.AtomicReference;

import disposables.Handle;
import disposables.SerialHandle;

import handles.HandleSlots;

import sources.Completion;

import streams.CompletionObserver;
import streams.TaskScheduler;

public final class SubscribeOnObserver extends AtomicReference implements CompletionObserver, Handle, Runnable {
    public final int kind;
    public final CompletionObserver downstream;
    public final Object parent;
    /**
     * For kind 0 this is an error waiting for run, with null meaning completion. For kind 1 it is
     * the source to subscribe to.
     */
    public Object pending;

    @Override
    public final void dispose() {
        int kind = this.kind;
        switch(kind) {
            case 0:
                HandleSlots.dispose(this);
                break;
            default:
                // Kind 1 also disposes the SerialHandle that holds the scheduled subscribe task's
                // handle.
                HandleSlots.dispose(this);
                ((SerialHandle)this.parent).dispose();
        }

    }

    @Override
    public final void onSubscribe(Handle d) {
        int kind = this.kind;
        switch(kind) {
            case 0:
                // Downstream is told only when setOnce returns true.
                if (!HandleSlots.setOnce(this, d)) {
                    return;
                }

                this.downstream.onSubscribe(this);
                return;
            default:
                // ObservableCompose has already announced kind 1 downstream, so only the upstream
                // handle is stored here.
                HandleSlots.setOnce(this, d);
        }

    }

    @Override
    public final void onComplete() {
        switch(this.kind) {
            case 0:
                TaskScheduler scheduler = (TaskScheduler)this.parent;
                // The scheduled task's handle replaces the upstream one, so dispose now reaches
                // the pending delivery.
                HandleSlots.replace(this, scheduler.schedule(this));
                return;
            default:
                this.downstream.onComplete();
        }

    }

    @Override
    public final void onError(Throwable e) {
        int kind = this.kind;
        switch(kind) {
            case 0:
                // The error is stored before scheduling, so run, which may execute on another
                // thread, finds it.
                this.pending = e;
                TaskScheduler scheduler = (TaskScheduler)this.parent;
                Handle task = scheduler.schedule(this);
                HandleSlots.replace(this, task);
                return;
            default:
                this.downstream.onError(e);
        }

    }

    @Override
    public final void run() {
        int kind = this.kind;
        switch(kind) {
            case 0:
                Throwable e = (Throwable)this.pending;
                CompletionObserver observer = this.downstream;
                if (e != null) {
                    // The error is cleared before it is delivered.
                    this.pending = null;
                    observer.onError(e);
                } else {
                    observer.onComplete();
                }

                return;
            // For kind 1, subscribing here makes the source's subscription happen wherever the
            // scheduler runs this task.
            default:
                ((Completion)this.pending).subscribe(this);
        }

    }

    /**
     * Kind 1 keeps the source in pending until run.
     */
    public SubscribeOnObserver(Completion source, CompletionObserver downstream) {
        super();
        this.kind = 1;
        this.downstream = downstream;
        this.pending = source;
        this.parent = new SerialHandle();
    }

    /**
     * For kind 0, pending starts as null, so run signals completion unless onError stored an error
     * first.
     */
    public SubscribeOnObserver(CompletionObserver onObserver, TaskScheduler worker) {
        super();
        this.kind = 0;
        this.downstream = onObserver;
        this.parent = worker;
    }
}
