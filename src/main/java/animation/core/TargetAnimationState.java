/*
 * Holds the mutable state of one run toward a target: the value and a running flag, each in a
 * MutableValue, plus a velocity vector passed through AnimationFrames.copyVector. It also keeps
 * the start time and a finish time that starts at Long.MIN_VALUE. The running flag starts as true.
 * AnimationStepLambda invokes the animationSpec Function0 after clearing isRunning when a scroll
 * step stops.
 */
package animation.core;

import kotlin.jvm.functions.Function0;

import motion.AnimationFrames;

import state.MutableValue;

public final class TargetAnimationState {
    public final Function0 animationSpec;
    public final TwoWayConverter converter;
    public final MutableValue isRunning;
    public final Object target;
    public final MutableValue valueState;
    public AnimationVector velocityVector;
    public long startTime;
    public long finishedTime = Long.MIN_VALUE;
    public final long durationNanos;

    public Object getValue() {
        return this.valueState.getValue();
    }

    public TargetAnimationState(Object initialValue, TwoWayConverter typeConverter, AnimationVector initialVelocityVector, long startTime, Object target, long durationNanos, AnimationStateAction animationSpec) {
        this.converter = typeConverter;
        this.target = target;
        this.durationNanos = durationNanos;
        this.animationSpec = animationSpec;
        this.valueState = com.bumptech.glide.d_2.i0(initialValue);
        this.velocityVector = AnimationFrames.copyVector(initialVelocityVector);
        this.startTime = startTime;
        this.isRunning = com.bumptech.glide.d_2.i0(Boolean.TRUE);
    }
}
