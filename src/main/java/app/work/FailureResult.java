/*
 * Holds the output data of a failed work result and gives it value equality. Two results are equal
 * only when both are exactly FailureResult and their outputData are equal. The hash adds
 * outputData's hash to 31 times the class-name hash.
 */
package app.work;

public final class FailureResult extends WorkResult {
    public final WorkData outputData;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && FailureResult.class == obj.getClass()) {
            FailureResult other = (FailureResult) obj;
            return outputData.equals(other.outputData);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return outputData.hashCode() + (FailureResult.class.getName().hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "Failure {mOutputData=" + outputData + "}";
    }

    /**
     * The no-argument form always carries WorkData.EMPTY as its output.
     */
    public FailureResult() {
        WorkData empty = WorkData.EMPTY;
        outputData = empty;
    }
}
