package app.rx.internal;

import ke.j_2;
import ke.k_2;

public final class SourceObservable extends yd.b_2 {
    public final k_2 source;

    public SourceObservable(k_2 source) {
        this.source = source;
    }

    @Override
    public final void O(j_2 observer) {
        te.a_2 callbackObserver = new te.a_2(1, observer);
        // The observer gets its disposable before the source starts, so it can dispose before any
        // event.
        observer.b(callbackObserver);
        // A failure inside the source is handed to the observer as an error
        try {
            this.source.b(callbackObserver);
        } catch (Throwable th) {
            yd.b_2.Q(th);
            callbackObserver.b(th);
        }
    }
}
