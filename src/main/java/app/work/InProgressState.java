/*
 * A stateless marker for an operation that is still running.
 */
package app.work;

import operations.OperationState;

public final class InProgressState extends OperationState {
    @Override
    public final String toString() {
        return "IN_PROGRESS";
    }
}
