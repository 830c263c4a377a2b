/*
 * A Completion that passes the fragment a kind-0 CallbackObserver as its emitter. The observer
 * reaches downstream through onSubscribe before the fragment is called, and an exception thrown by
 * that call is routed through reportError.
 */
package rx.operators;

import androidx.fragment.app.ResultAndPaidEventCallback;

import intrinsics.KotlinIntrinsics;

import sources.Completion;

import streams.CompletionObserver;

public final class FragmentSource extends Completion {
    public final ResultAndPaidEventCallback fragment;

    @Override
    public final void subscribeActual(CompletionObserver observer) {
        CallbackObserver parent = new CallbackObserver(0, observer);
        observer.onSubscribe(parent);

        try {
            this.fragment.e(parent);
        } catch (Throwable error) {
            KotlinIntrinsics.throwIfFatal(error);
            parent.reportError(error);
        }

    }

    public FragmentSource(ResultAndPaidEventCallback fragment) {
        this.fragment = fragment;
    }
}
