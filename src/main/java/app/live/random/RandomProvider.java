/*
 * Base for sources that supply a java.util.Random through random().
 */
package app.live.random;

import java.util.Random;

public abstract class RandomProvider extends RandomSourceBase {
   public abstract Random random();

   public RandomProvider() {
   }
}
