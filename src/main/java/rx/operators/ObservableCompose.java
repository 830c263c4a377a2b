/*
 * Kind 0 passes the source's terminal event through the scheduler before it reaches downstream.
 * Any other kind subscribes to the source from inside a scheduled task. Both kinds use
 * SubscribeOnObserver, and each constructor picks the matching kind.
 */
package rx.operators;

import disposables.Handle;
import disposables.SerialHandle;

import handles.HandleSlots;

import sources.Completion;

import streams.CompletionObserver;
import streams.TaskScheduler;

public final class ObservableCompose extends Completion {
    public final int kind;
    public final Completion source;
    public final TaskScheduler mapper;

    @Override
    public final void subscribeActual(CompletionObserver observer) {
        int kind = this.kind;
        Completion source = this.source;
        TaskScheduler mapper = this.mapper;
        switch(kind) {
            case 0:
                // Here downstream receives onSubscribe only later, when the source calls it on the
                // wrapper.
                source.subscribe(new SubscribeOnObserver(observer, mapper));
                break;
            default:
                SubscribeOnObserver obs = new SubscribeOnObserver(source, observer);
                // onSubscribe goes out before scheduling, so downstream holds a handle before the
                // task runs. The task handle is then placed in the wrapper's SerialHandle, which
                // the wrapper's dispose also disposes.
                observer.onSubscribe(obs);
                Handle task = mapper.schedule(obs);
                SerialHandle serial = (SerialHandle)obs.parent;
                HandleSlots.replace(serial, task);
        }

    }

    public ObservableCompose(Completion source, TaskScheduler mapper, int kind) {
        super();
        this.kind = kind;
        this.source = source;
        this.mapper = mapper;
    }
}
