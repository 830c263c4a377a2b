/*
 * Wraps a FlingModel built from the platform scroll friction and the given Density, held in the
 * model field.
 */
package app.live.fling;

import animation.DecayAnimation;
import unit.Density;

public final class FlingAnimationAdapter implements DecayAnimation {
   public final FlingModel model;

   public FlingAnimationAdapter(Density density) {
      FlingModel flingModel = new FlingModel(ScrollConstants.FlingScrollFriction, density);
      this.model = flingModel;
   }
}
