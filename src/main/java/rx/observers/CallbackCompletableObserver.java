/*
 * Observes a Completable, running one action on completion and reporting any error. The
 * AtomicReference it extends holds the upstream Disposable. Each terminal call ends by storing
 * DisposableRefs.DISPOSED, which marks it finished.
 */
package rx.observers;

import java.util.concurrent.atomic.AtomicReference;

import app.work.ErrorPlugins;

import callbacks.Action;
import callbacks.Consumer;

import disposal.DisposableRefs;

import disposables.Disposable;

import errors.UnhandledErrorException;

import intrinsics.KotlinIntrinsics;

import streams.CompletableObserver;

import tasks.CompletionAction;

public final class CallbackCompletableObserver extends AtomicReference implements CompletableObserver, Disposable, Consumer {

    public final Action completeAction;

    // Errors are passed to this observer's own accept
    public final CallbackCompletableObserver errorConsumer = this;

    public CallbackCompletableObserver(CompletionAction completionAction) {
        this.completeAction = completionAction;
    }

    @Override
    public final void dispose() {
        DisposableRefs.dispose(this);
    }

    @Override
    public final void accept(Object obj) {
        Throwable th = (Throwable) obj;
        // A delivered error is wrapped in UnhandledErrorException and reported, as this observer
        // is its own only error consumer.
        ErrorPlugins.report(new UnhandledErrorException(th));
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
        DisposableRefs.setOnce(this, disposable);
    }

    @Override
    public final void onComplete() {
        try {
            this.completeAction.run();
        } catch (Throwable th) {
            KotlinIntrinsics.throwIfFatal(th);
            ErrorPlugins.report(th);
        }
        lazySet(DisposableRefs.DISPOSED);
    }

    @Override
    public final void onError(Throwable e9) {
        try {
            this.errorConsumer.accept(e9);
        } catch (Throwable th) {
            KotlinIntrinsics.throwIfFatal(th);
            ErrorPlugins.report(th);
        }
        lazySet(DisposableRefs.DISPOSED);
    }
}
