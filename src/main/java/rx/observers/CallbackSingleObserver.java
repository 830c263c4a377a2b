/*
 * Observes a Single, handing success or error to two consumers. The AtomicReference it extends
 * holds the upstream Disposable until a terminal event replaces it with DisposableRefs.DISPOSED.
 */
package rx.observers;

import java.util.concurrent.atomic.AtomicReference;

import app.work.ErrorPlugins;

import callbacks.Consumer;

import disposal.DisposableRefs;

import disposables.Disposable;

import errors.CompositeException;

import intrinsics.KotlinIntrinsics;

import streams.SingleObserver;

public final class CallbackSingleObserver extends AtomicReference implements SingleObserver, Disposable {

    public final Consumer successConsumer;

    public final Consumer errorConsumer;

    public CallbackSingleObserver(Consumer consumer, Consumer consumer2) {
        this.successConsumer = consumer;
        this.errorConsumer = consumer2;
    }

    @Override
    public final void dispose() {
        DisposableRefs.dispose(this);
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
        DisposableRefs.setOnce(this, disposable);
    }

    public final boolean isDisposed() {
        return get() == DisposableRefs.DISPOSED;
    }

    @Override
    public final void onError(Throwable e9) {
        // Neither terminal method checks isDisposed, so each call is delivered; the reference is
        // marked disposed before the consumer runs.
        lazySet(DisposableRefs.DISPOSED);
        try {
            this.errorConsumer.accept(e9);
        } catch (Throwable th) {
            KotlinIntrinsics.throwIfFatal(th);
            // A throwing error consumer is reported together with the original error, while in
            // onSuccess the consumer's failure is reported alone.
            ErrorPlugins.report(new CompositeException(e9, th));
        }
    }

    @Override
    public final void onSuccess(Object obj) {
        lazySet(DisposableRefs.DISPOSED);
        try {
            this.successConsumer.accept(obj);
        } catch (Throwable th) {
            KotlinIntrinsics.throwIfFatal(th);
            ErrorPlugins.report(th);
        }
    }
}
