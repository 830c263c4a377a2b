/*
 * Holds the output data of a successful work result and gives it value equality. Two results match
 * only when both are exactly SuccessResult and their outputData are equal. The hash adds
 * outputData's hash to 31 times the class-name hash. A null outputData makes equals and hashCode
 * throw.
 */
package app.work;

public final class SuccessResult extends WorkResult {
    public final WorkData outputData;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && SuccessResult.class == obj.getClass()) {
            SuccessResult other = (SuccessResult) obj;
            return outputData.equals(other.outputData);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return outputData.hashCode() + (SuccessResult.class.getName().hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "Success {mOutputData=" + outputData + "}";
    }

    public SuccessResult(WorkData data) {
        outputData = data;
    }
}
