/*
 * Holds the live state of an animation: the current value in a MutableValue, the velocity as an
 * AnimationVector, a running flag, and the last frame and finish times. Values move to and from
 * vector form through the stored TwoWayConverter. The converter is used when a missing velocity is
 * derived from the initial value, and again when toString shows the velocity in value form.
 */
package animation.core;

import motion.AnimationFrames;

import state.MutableValue;
import state.ValueSource;

public final class AnimationState implements ValueSource {
    public final TwoWayConverter typeConverter;
    public long finishedTimeNanos;
    public boolean isRunning;
    public long lastFrameTimeNanos;
    public final MutableValue valueState;
    public AnimationVector velocityVector;

    // Bits of mask select defaults: 4 drops the velocity, 8 and 16 set the times to Long.MIN_VALUE
    public AnimationState(TwoWayConverter twoWayConverter, Comparable comparable, AnimationVector animationVector, int mask) {
        // Example: mask 24 keeps the given velocity and sets both times to Long.MIN_VALUE, and
        // mask 0 leaves both times at 0L; in every case the state starts not running.
        this(twoWayConverter, comparable, 
            (mask & 4) != 0 ? null : animationVector, 
            (mask & 8) != 0 ? Long.MIN_VALUE : 0L, 
            (mask & 16) != 0 ? Long.MIN_VALUE : 0L, 
            false);
    }

    @Override
    public final Object getValue() {
        return this.valueState.getValue();
    }

    public final String toString() {
        StringBuilder s10 = new StringBuilder("AnimationState(value=");
        s10.append(getValue());
        s10.append(", velocity=");
        // The velocity is printed after conversion back to the value's type, not as a raw vector.
        s10.append(this.typeConverter.convertFromVector.invoke(this.velocityVector));
        s10.append(", isRunning=");
        s10.append(this.isRunning);
        s10.append(", lastFrameTimeNanos=");
        s10.append(this.lastFrameTimeNanos);
        s10.append(", finishedTimeNanos=");
        s10.append(this.finishedTimeNanos);
        s10.append(')');
        return s10.toString();
    }

    public AnimationState(TwoWayConverter twoWayConverter, Object obj, AnimationVector animationVector, long j4, long j10, boolean z10) {
        AnimationVector vector;
        this.typeConverter = twoWayConverter;
        this.valueState = com.bumptech.glide.d_2.i0(obj);
        if (animationVector != null) {
            vector = AnimationFrames.copyVector(animationVector);
        } else {
            vector = AnimationFrames.newVector((AnimationVector) twoWayConverter.convertToVector.invoke(obj));
        }
        this.velocityVector = vector;
        this.lastFrameTimeNanos = j4;
        this.finishedTimeNanos = j10;
        this.isRunning = z10;
    }
}
