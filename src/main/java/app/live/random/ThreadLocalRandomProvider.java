/*
 * Serves random() by casting the value from the latched field's get() to Random, where the field
 * is built with argument 9.
 */
package app.live.random;

import androidx.compose.ui.platform.w0_2;

import java.util.Random;

public final class ThreadLocalRandomProvider extends RandomProvider {
   public final w0_2 latched = new w0_2(9);

   @Override
   public final Random random() {
      return (Random)this.latched.get();
   }
}
