/*
 * Holds the exponent ratio ln(0.78)/ln(0.9), about 2.358, for FlingModel.
 */
package app.live.fling;

public abstract class FlingMath {
   public static final float decelerationRatio;

   static {
      decelerationRatio = (float)(Math.log(0.78) / Math.log(0.9));
   }
}
