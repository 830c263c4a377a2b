/*
 * Precomputes a 101-entry curve by bisection at class load and answers lookups by linear
 * interpolation between neighbouring entries. For each step i/100, the loop finds x where 0.525x +
 * 0.475x³ equals i/100, then stores 1.5x - 0.5x³ at that x. The final entry is fixed at 1.
 */
package app.live.fling;

import maths.Interpolation;

public abstract class FlingSplineTable {
   public static final float[] splineTable = new float[101];

   static {
      // the velocity table is computed alongside but not kept
      float[] velocityTable = new float[101];
      // The lower bounds are set once and carried across indices. Both curves rise across [0,1],
      // so each new alpha's solution lies to the right of the previous bound and the search can
      // resume from it.
      float distanceMin = 0.0F;
      float velocityMin = 0.0F;

      for (int index = 0; index < 100; ++index) {
         float alpha = (float)index / 100;
         float distanceMax = 1.0F;
         float x;
         float oneMinusX;
         float coef;
         float cube;
         // bisection until the curve value matches alpha
         while (true) {
            x = (distanceMax - distanceMin) / 2.0F + distanceMin;
            oneMinusX = 1.0F - x;
            coef = x * 3.0F * oneMinusX;
            cube = x * x * x;
            // Expands to 0.525x + 0.475x³. For alpha 0.5 the search settles near x = 0.6746.
            float value = (x * 0.35000002F + oneMinusX * 0.175F) * coef + cube;
            if (Math.abs(value - alpha) < 1e-05) {
               break;
            }
            if (value > alpha) {
               distanceMax = x;
               continue;
            }
            distanceMin = x;
         }

         // Expands to 1.5x - 0.5x³; for x = 0.6746 this stores about 0.858 at index 50.
         splineTable[index] = (oneMinusX * 0.5F + x) * coef + cube;

         float velocityMax = 1.0F;
         float y;
         float oneMinusY;
         float coefY;
         float cubeY;
         while (true) {
            y = (velocityMax - velocityMin) / 2.0F + velocityMin;
            oneMinusY = 1.0F - y;
            coefY = y * 3.0F * oneMinusY;
            cubeY = y * y * y;
            float value = (oneMinusY * 0.5F + y) * coefY + cubeY;
            if (Math.abs(value - alpha) < 1e-05) {
               break;
            }
            if (value > alpha) {
               velocityMax = y;
               continue;
            }
            velocityMin = y;
         }

         velocityTable[index] = (y * 0.35000002F + oneMinusY * 0.175F) * coefY + cubeY;
      }

      velocityTable[100] = 1.0F;
      // The loop stops at index 99, so the end point is set directly.
      splineTable[100] = 1.0F;
   }

   /**
    * Example: position 0.255 gives index 25. The slope is (table[26] - table[25]) / 0.01, and
    * Interpolation.interpolate receives position, 0.25, the slope and table[25]. A position of 1
    * or more returns distance 1 and velocity 0. A position of -0.01 or less makes the index
    * negative, and the table read throws ArrayIndexOutOfBoundsException.
    */
   public static FlingResult lookup(float position) {
      float steps = 100;
      int index = (int)(steps * position);
      float velocity;
      float distance;
      if (index < 100) {
         float start = index / steps;
         int next = index + 1;
         float[] table = FlingSplineTable.splineTable;
         float startValue = table[index];
         velocity = (table[next] - startValue) / (next / steps - start);
         distance = Interpolation.interpolate(position, start, velocity, startValue);
      } else {
         distance = 1.0F;
         velocity = 0.0F;
      }

      return new FlingResult(distance, velocity);
   }
}
