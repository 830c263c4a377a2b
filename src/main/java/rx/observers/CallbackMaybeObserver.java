/*
 * Observes a Maybe, forwarding success or error to the supplied consumers, with fixed defaults for
 * the completion action and the subscribe hook. The AtomicReference it extends holds the upstream
 * Disposable, and after a terminal event it holds DisposableRefs.DISPOSED. isDisposed checks for
 * that value, so later events are dropped or only reported.
 */
package rx.observers;

import actions.DefaultAction;

import app.work.ErrorPlugins;

import callbacks.Action;
import callbacks.Consumer;

import consumers.DefaultConsumer;

import disposal.DisposableRefs;

import disposables.Disposable;

import errors.CompositeException;

import handlers.SuccessHandler;

import intrinsics.KotlinIntrinsics;

import java.util.concurrent.atomic.AtomicReference;

import reporting.ErrorHandler;

import streams.MaybeObserver;

public final class CallbackMaybeObserver extends AtomicReference implements MaybeObserver, Disposable {

    public final Consumer successConsumer;

    public final Consumer errorConsumer;

    public final Action completeAction;

    public final Consumer subscribeConsumer;

    public CallbackMaybeObserver(SuccessHandler successHandler, ErrorHandler errorHandler) {
        DefaultAction defaultAction = com.bumptech.glide.d_2.g;
        DefaultConsumer defaultConsumer = com.bumptech.glide.d_2.h;
        this.successConsumer = successHandler;
        this.errorConsumer = errorHandler;
        this.completeAction = defaultAction;
        this.subscribeConsumer = defaultConsumer;
    }

    @Override
    public final void dispose() {
        DisposableRefs.dispose(this);
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
        // The subscribe hook runs only when this is the first Disposable set; if it throws, the
        // upstream is disposed and the failure goes through onError.
        if (DisposableRefs.setOnce(this, disposable)) {
            try {
                this.subscribeConsumer.accept(this);
            } catch (Throwable th) {
                KotlinIntrinsics.throwIfFatal(th);
                disposable.dispose();
                onError(th);
            }
        }
    }

    public final boolean isDisposed() {
        return get() == DisposableRefs.DISPOSED;
    }

    @Override
    public final void onComplete() {
        if (isDisposed()) {
            return;
        }
        // Marked disposed before the action runs, so a repeated onComplete is dropped and a later
        // onError is only reported.
        lazySet(DisposableRefs.DISPOSED);
        try {
            this.completeAction.run();
        } catch (Throwable th) {
            KotlinIntrinsics.throwIfFatal(th);
            ErrorPlugins.report(th);
        }
    }

    @Override
    public final void onError(Throwable e9) {
        if (!isDisposed()) {
            lazySet(DisposableRefs.DISPOSED);
            try {
                this.errorConsumer.accept(e9);
                return;
            } catch (Throwable th) {
                KotlinIntrinsics.throwIfFatal(th);
                // When the error consumer itself throws, the original error and the new one are
                // reported together.
                ErrorPlugins.report(new CompositeException(e9, th));
                return;
            }
        }
        // An error arriving after disposal is still reported to ErrorPlugins rather than dropped.
        ErrorPlugins.report(e9);
    }

    @Override
    public final void onSuccess(Object obj) {
        if (isDisposed()) {
            return;
        }
        // Unlike onComplete, success does not mark this disposed first; if the consumer throws,
        // the stored upstream is disposed and the failure goes to onError.
        try {
            this.successConsumer.accept(obj);
        } catch (Throwable th) {
            KotlinIntrinsics.throwIfFatal(th);
            ((Disposable) get()).dispose();
            onError(th);
        }
    }
}
