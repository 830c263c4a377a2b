/*
 * Marks an operation as failed and keeps the Throwable behind it, whose message toString shows.
 */
package app.work;

import operations.OperationState;

public final class FailureState extends OperationState {
    public final Throwable cause;

    @Override
    public final String toString() {
        return "FAILURE (" + cause.getMessage() + ")";
    }

    public FailureState(Throwable th) {
        cause = th;
    }
}
