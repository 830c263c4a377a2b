/*
 * Starts a target animation on its first frame: given a frame time, it builds a new
 * TargetAnimationState from the captured initial value and initial velocity and from the spec's
 * converter and target. It runs one frame through AnimationFrames.doAnimationFrame and then
 * publishes that state into the shared ObjectRef. Later frames read the state back from the same
 * ObjectRef (AnimationFrameLambda does so), so this lambda must run before them.
 */
package animation.core;

import core.Unit;

import kotlin.jvm.functions.Function1;

import lang.FunctionBase;
import lang.ObjectRef;

import motion.AnimationFrames;

public final class AnimateToTargetLambda extends FunctionBase implements Function1<Object, Object> {
    public final ObjectRef animationState;
    public final Object initialValue;
    public final AnimationVector initialVelocity;
    public final Function1 onFrame;
    public final AnimationSpec targetSpec;
    public final AnimationState typeConverter;
    public final float velocityThreshold;

    public AnimateToTargetLambda(ObjectRef objectRef, Object obj, AnimationSpec animationSpec, AnimationVector animationVector, AnimationState animationState, float f10, Function1 unaryFunction) {
        super(1);
        this.animationState = objectRef;
        this.initialValue = obj;
        this.targetSpec = animationSpec;
        this.initialVelocity = animationVector;
        this.typeConverter = animationState;
        this.velocityThreshold = f10;
        this.onFrame = unaryFunction;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument is the frame time, boxed as any Number; it becomes the new state's start
        // time and the time of this first frame.
        long longValue = ((Number) obj).longValue();
        AnimationSpec animationSpec = this.targetSpec;
        TargetAnimationState targetAnimationState = new TargetAnimationState(this.initialValue, animationSpec.getConverter(), this.initialVelocity, longValue, animationSpec.getTargetValue(), longValue, new AnimationStateAction(this.typeConverter, 0));
        AnimationFrames.doAnimationFrame(targetAnimationState, longValue, this.velocityThreshold, animationSpec, this.typeConverter, this.onFrame);
        // Stored only after the frame has run, so the shared reference never holds a state that
        // has not yet been stepped.
        this.animationState.element = targetAnimationState;
        return Unit.INSTANCE;
    }
}
