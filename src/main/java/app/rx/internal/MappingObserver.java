/*
 * Keeps the item or error it is given and then hands itself, as a Runnable, to mapper.b so that
 * run can later forward that outcome to downstream. Because it extends AtomicReference, it passes
 * itself to the pe.b_2 helpers.
 */
package app.rx.internal;

import java.util.concurrent.atomic.AtomicReference;

import ke.h_2;
import ke.j_2;
import me.b_2;

public final class MappingObserver extends AtomicReference implements j_2, b_2, Runnable {
    public final j_2 downstream;
    public Throwable error;
    public final h_2 mapper;
    public Object value;

    public MappingObserver(j_2 downstream, h_2 scheduler) {
        this.downstream = downstream;
        this.mapper = scheduler;
    }

    @Override
    public final void a() {
        pe.b_2.b(this);
    }

    @Override
    public final void b(b_2 disposable) {
        if (pe.b_2.e(this, disposable)) {
            this.downstream.b(this);
        }
    }

    @Override
    public final void c(Object obj) {
        // run reads this field, so it is set before this is handed to mapper.b.
        this.value = obj;
        pe.b_2.d(this, this.mapper.b(this));
    }

    @Override
    public final void onError(Throwable th) {
        this.error = th;
        pe.b_2.d(this, this.mapper.b(this));
    }

    // Delivers the stored result or error to the downstream observer
    @Override // java.lang.Runnable
    public final void run() {
        Throwable th = this.error;
        j_2 observer = this.downstream;
        // A non-null error takes precedence: once error is set, run calls onError and value is
        // ignored.
        if (th != null) {
            observer.onError(th);
        } else {
            observer.c(this.value);
        }
    }
}
