/*
 * Immutable result of FlingModel.flingInfo: the starting velocity, the distance travelled and the
 * duration. FlingModel computes the duration as an exponential scaled by 1000 and truncated to a
 * long.
 */
package app.live.fling;

import maths.Interpolation;

public final class FlingInfo {
   public final long duration;
   public final float distance;
   public final float initialVelocity;

   @Override
   public int hashCode() {
      // Mixes velocity bits and distance, then adds the long duration folded into an int by XOR of
      // its upper and lower 32 bits.
      int hash = Float.floatToIntBits(this.initialVelocity) * 31;
      hash = Interpolation.hashWithFloat(this.distance, hash, 31);
      long durationValue = this.duration;
      return hash + (int)(durationValue ^ durationValue >>> 32);
   }

   public FlingInfo(float initialVelocity, float distance, long duration) {
      this.initialVelocity = initialVelocity;
      this.distance = distance;
      this.duration = duration;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof FlingInfo)) {
         return false;
      } else {
         FlingInfo that = (FlingInfo)other;
         float otherVelocity = that.initialVelocity;
         // Float.compare is used instead of ==, so NaN equals NaN while 0.0 and -0.0 differ. This
         // keeps equals consistent with the bit-based hashCode.
         if (Float.compare(this.initialVelocity, otherVelocity) != 0) {
            return false;
         } else {
            float otherDistance = that.distance;
            if (Float.compare(this.distance, otherDistance) != 0) {
               return false;
            } else {
               if (this.duration != that.duration) {
                  return false;
               } else {
                  return true;
               }
            }
         }
      }
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("FlingInfo(initialVelocity=");
      builder.append(this.initialVelocity);
      builder.append(", distance=");
      builder.append(this.distance);
      builder.append(", duration=");
      builder.append(this.duration);
      builder.append(')');
      return builder.toString();
   }
}
