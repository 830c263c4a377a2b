/*
 * Bridges a callback-style emitter to a downstream observer. Kind 0 wraps a CompletionObserver and
 * any other kind a ResultObserver. The AtomicReference holds the current Handle. The first
 * terminal call atomically swaps in HandleSlots.DISPOSED, so at most one terminal event reaches
 * downstream, and the displaced handle is disposed afterwards even if downstream throws. An error
 * that arrives after disposal goes to UndeliverableErrors through reportError.
 */
package rx.operators;

import java.util.concurrent.atomic.AtomicReference;

import disposables.Handle;

import errors.UndeliverableErrors;

import handles.HandleSlots;

import streams.CompletionEmitter;
import streams.CompletionObserver;
import streams.ResultEmitter;
import streams.ResultObserver;

public final class CallbackObserver extends AtomicReference implements CompletionEmitter, Handle, ResultEmitter {
    public final int kind;
    public final Object downstream;

    // delivers the error only if this observer was not disposed yet
    public final boolean tryOnError(Throwable error) {
        int kind = this.kind;
        boolean delivered = true;
        switch(kind) {
            case 0:
                Handle previous;
                Object observer = this.downstream;
                // The get() check is only an early exit; getAndSet decides the race. If two
                // threads both pass get(), only the one that reads back a non-DISPOSED previous
                // value delivers.
                if (this.get() != HandleSlots.DISPOSED && (previous = (Handle)this.getAndSet(HandleSlots.DISPOSED)) != HandleSlots.DISPOSED) {
                    try {
                        ((CompletionObserver)observer).onError(error);
                    } finally {
                        // previous is null when no handle was ever stored, so there is nothing to
                        // release.
                        if (previous != null) {
                            previous.dispose();
                        }

                    }

                    return delivered;
                }

                // Already disposed, so the error is not delivered. Returning false tells
                // reportError to send it elsewhere.
                delivered = false;
                break;
            default:
                Handle replaced;
                Object resultObserver = this.downstream;
                if (this.get() != HandleSlots.DISPOSED && (replaced = (Handle)this.getAndSet(HandleSlots.DISPOSED)) != HandleSlots.DISPOSED) {
                    try {
                        ((ResultObserver)resultObserver).onError(error);
                    } finally {
                        if (replaced != null) {
                            replaced.dispose();
                        }

                    }

                    return delivered;
                }

                delivered = false;
        }

        return delivered;
    }

    /**
     * A late error is never rethrown to the caller. Whatever tryOnError could not deliver goes to
     * UndeliverableErrors.report.
     */
    public final void reportError(Throwable error) {
        int kind = this.kind;
        switch(kind) {
            case 0:
                if (!this.tryOnError(error)) {
                    UndeliverableErrors.report(error);
                    return;
                }

                return;
            default:
                if (!this.tryOnError(error)) {
                    UndeliverableErrors.report(error);
                    return;
                }

        }
    }

    @Override
    public final void dispose() {
        int kind = this.kind;
        switch(kind) {
            case 0:
                // Disposal is delegated to HandleSlots acting on this reference. Once it holds
                // DISPOSED, tryOnError and onSuccess deliver nothing.
                HandleSlots.dispose(this);
                break;
            default:
                HandleSlots.dispose(this);
        }

    }

    /**
     * Precondition: downstream must be a ResultObserver, so a non-zero kind is required. This uses
     * the same single-delivery swap as tryOnError.
     */
    public final void onSuccess(Object value) {
        Object observer = this.downstream;
        Handle previous;
        if (this.get() != HandleSlots.DISPOSED && (previous = (Handle)this.getAndSet(HandleSlots.DISPOSED)) != HandleSlots.DISPOSED) {
            try {
                ((ResultObserver)observer).onSuccess(value);
            } finally {
                if (previous != null) {
                    previous.dispose();
                }

            }

        }
    }

    @Override
    public final String toString() {
        int kind = this.kind;
        switch(kind) {
            case 0:
                // AtomicReference's toString shows the currently held value, such as the stored
                // handle or DISPOSED.
                return String.format("%s{%s}", CallbackObserver.class.getSimpleName(), super.toString());
            default:
                return String.format("%s{%s}", CallbackObserver.class.getSimpleName(), super.toString());
        }
    }

    public CallbackObserver(int kind, Object downstream) {
        super();
        this.kind = kind;
        this.downstream = downstream;
    }
}
