/*
 * Wraps a set of rollout assignments as a value. Equality is handed to the set, so two states
 * match when they hold equal assignments, in any order.
 */
package rollout;

import java.util.HashSet;
import java.util.Set;

public final class RolloutsState {
    public final Set rolloutAssignments;

    public RolloutsState(HashSet rolloutAssignments) {
        this.rolloutAssignments = rolloutAssignments;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (other instanceof RolloutsState) {
            return this.rolloutAssignments.equals(((RolloutsState) other).rolloutAssignments);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Xoring a constant keeps equal sets on equal hashes, so hashing stays consistent with
        // equals.
        return this.rolloutAssignments.hashCode() ^ 1000003;
    }

    @Override
    public final String toString() {
        return "RolloutsState{rolloutAssignments=" + this.rolloutAssignments + "}";
    }
}
