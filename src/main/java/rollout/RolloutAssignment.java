/*
 * Holds one rollout assignment as a value: rollout ID, variant, parameter key, parameter value and
 * template version. Equality, hashing and the text form all use every one of the five fields.
 */
package rollout;

public final class RolloutAssignment extends Rollout {
    public final long templateVersion;
    public final String rolloutId;
    public final String variantId;
    public final String parameterKey;
    public final String parameterValue;

    public RolloutAssignment(String rolloutId, String variantId, String parameterKey, String parameterValue, long templateVersion) {
        this.rolloutId = rolloutId;
        this.variantId = variantId;
        this.parameterKey = parameterKey;
        this.parameterValue = parameterValue;
        this.templateVersion = templateVersion;
    }

    /**
     * Two assignments are equal only when all four strings match by equals and the template
     * versions are equal. A null string field on the receiver makes equals throw.
     */
    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof Rollout) {
            RolloutAssignment other = (RolloutAssignment) obj;
            if (this.rolloutId.equals(other.rolloutId)) {
                RolloutAssignment assignment = (RolloutAssignment) obj;
                if (this.variantId.equals(assignment.variantId) && this.parameterKey.equals(assignment.parameterKey) && this.parameterValue.equals(assignment.parameterValue) && this.templateVersion == assignment.templateVersion) {
                    return true;
                }
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Each string hash is folded in order by xor and multiply with 1000003. The version's two
        // 32-bit halves are then xored into an int; e.g. version 1 and version 1L<<32 both
        // contribute 1.
        int hashCode = ((((((this.rolloutId.hashCode() ^ 1000003) * 1000003) ^ this.variantId.hashCode()) * 1000003) ^ this.parameterKey.hashCode()) * 1000003 ^ this.parameterValue.hashCode()) * 1000003;
        long version = this.templateVersion;
        return hashCode ^ ((int) ((version >>> 32) ^ version));
    }

    @Override
    public final String toString() {
        return "RolloutAssignment{rolloutId=" + this.rolloutId + ", variantId=" + this.variantId + ", parameterKey=" + this.parameterKey + ", parameterValue=" + this.parameterValue + ", templateVersion=" + this.templateVersion + "}";
    }
}
