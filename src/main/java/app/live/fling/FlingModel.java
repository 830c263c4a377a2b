/*
 * Turns an initial fling velocity into how far and how long a fling travels. It uses a friction
 * and a coefficient scaled by screen density. splineDeceleration gives a log value, and flingInfo
 * turns it into distance and duration through exponents built from FlingMath.decelerationRatio.
 */
package app.live.fling;

import unit.Density;

public final class FlingModel {
   public float friction;
   public float physicalCoefficient;

   /**
    * Example with density 1 and friction 0.015: scale is about 778.35, and velocity 1000 gives a
    * log of about -0.799. With ratio 2.358, distance is exp(1.736 * -0.799) * 778.35, about 194,
    * and duration is exp(-0.799 / 1.358) * 1000, about 555. A velocity of 0 gives a log of
    * negative infinity, so both results are 0.
    */
   public FlingInfo flingInfo(float initialVelocity) {
      double deceleration = this.splineDeceleration(initialVelocity);
      double ratio = FlingMath.decelerationRatio;
      double ratioMinusOne = ratio - 1.0;
      double scale = this.friction * this.physicalCoefficient;
      float distance = (float)(Math.exp(ratio / ratioMinusOne * deceleration) * scale);
      long duration = (long)(Math.exp(deceleration / ratioMinusOne) * 1000.0);
      return new FlingInfo(initialVelocity, distance, duration);
   }

   public double splineDeceleration(float velocity) {
      float[] table = FlingSplineTable.splineTable;
      float scaledFriction = this.friction * this.physicalCoefficient;
      // The sign of velocity is dropped, so a negative velocity gives the same distance and
      // duration as its positive value.
      return Math.log((double)(Math.abs(velocity) * 0.35F) / scaledFriction);
   }

   public FlingModel(float friction, Density density) {
      this.friction = friction;
      float densityValue = density.getDensity();
      // With density 1 the coefficient is 386.0878 * 160 * 0.84, about 51890.
      this.physicalCoefficient = densityValue * 386.0878F * 160.0F * 0.84F;
   }

   /**
    * Leaves friction and coefficient at 0.
    */
   public FlingModel() {
   }
}
