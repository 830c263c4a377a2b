/*
 * Draws an int in [0, 2147418112) from the shared provider chosen in RandomSourceBase.
 */
package app.live.random;

import java.io.Serializable;

public final class RandomIntGenerator extends RandomSourceBase implements Serializable {
   public final int nextRandomInt() {
      return RandomSourceBase.randomProvider.random().nextInt(2147418112);
   }
}
