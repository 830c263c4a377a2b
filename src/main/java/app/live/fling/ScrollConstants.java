/*
 * Reads the platform's scroll friction once, when the class initializes, for the fling model.
 */
package app.live.fling;

import android.view.ViewConfiguration;

public abstract class ScrollConstants {
   public static final float FlingScrollFriction;

   static {
      FlingScrollFriction = ViewConfiguration.getScrollFriction();
   }
}
