/*
 * A work result with no data, so all instances act as one value. Any two objects of exactly this
 * class are equal and share one hash from the class name.
 */
package app.work;

public final class RetryResult extends WorkResult {
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && RetryResult.class == obj.getClass()) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return RetryResult.class.getName().hashCode();
    }

    @Override
    public final String toString() {
        return "Retry";
    }
}
