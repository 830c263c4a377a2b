/*
 * Relays items and errors from source to downstream unchanged. run calls source.N with this task,
 * so whichever thread calls run is where that subscription happens.
 */
package app.rx.internal;

import java.util.concurrent.atomic.AtomicReference;

import ke.j_2;
import me.b_2;
import me.c_2;

public final class SubscribeTask extends AtomicReference implements j_2, b_2, Runnable {
    public final j_2 downstream;
    public final c_2 resource;
    public final yd.b_2 source;

    public SubscribeTask(yd.b_2 source, j_2 downstream) {
        this.downstream = downstream;
        this.source = source;
        this.resource = new c_2();
    }

    @Override
    public final void a() {
        // Passes itself to pe.b_2.b and then calls resource.a, so both this reference and the
        // resource that SubscribeOperator filled are acted on.
        pe.b_2.b(this);
        this.resource.a();
    }

    @Override
    public final void b(b_2 disposable) {
        // The result of pe.b_2.e is not checked and downstream is not called here, because
        // SubscribeOperator already handed this task to the observer.
        pe.b_2.e(this, disposable);
    }

    @Override
    public final void c(Object obj) {
        this.downstream.c(obj);
    }

    @Override
    public final void onError(Throwable th) {
        this.downstream.onError(th);
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.source.N(this);
    }
}
