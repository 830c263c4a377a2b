/*
 * Pair returned by FlingSplineTable.lookup: the curve value at a position, and the slope of the
 * table segment containing that position.
 */
package app.live.fling;

public final class FlingResult {
   public final float distanceCoefficient;
   public final float velocityCoefficient;

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof FlingResult)) {
         return false;
      } else {
         FlingResult that = (FlingResult)other;
         // Both fields use Float.compare, so NaN equals NaN and 0.0 differs from -0.0, which
         // matches the bit-based hash.
         if (Float.compare(this.distanceCoefficient, that.distanceCoefficient) != 0) {
            return false;
         } else {
            if (Float.compare(this.velocityCoefficient, that.velocityCoefficient) != 0) {
               return false;
            } else {
               return true;
            }
         }
      }
   }

   @Override
   public int hashCode() {
      // Example: distance 1.0 has bits 1065353216. Multiplied by 31 this overflows int and wraps
      // to -1333788672, and velocity 0.0 then adds 0.
      int hash = Float.floatToIntBits(this.distanceCoefficient);
      return 31 * hash + Float.floatToIntBits(this.velocityCoefficient);
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("FlingResult(distanceCoefficient=");
      builder.append(this.distanceCoefficient);
      builder.append(", velocityCoefficient=");
      builder.append(this.velocityCoefficient);
      builder.append(')');
      return builder.toString();
   }

   public FlingResult(float distanceCoefficient, float velocityCoefficient) {
      this.distanceCoefficient = distanceCoefficient;
      this.velocityCoefficient = velocityCoefficient;
   }
}
