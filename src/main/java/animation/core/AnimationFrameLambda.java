/*
 * Advances a target animation that has already started, one frame at a time. It takes the frame
 * time and fetches the TargetAnimationState held in the shared ObjectRef. It then hands that state
 * to AnimationFrames.doAnimationFrame with the captured threshold, spec, AnimationState and
 * per-frame callback.
 */
package animation.core;

import core.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import lang.FunctionBase;
import lang.ObjectRef;

import motion.AnimationFrames;

public final class AnimationFrameLambda extends FunctionBase implements Function1<Object, Object> {
    public final ObjectRef animationState;
    public final AnimationSpec spec;
    public final AnimationState typeConverter;
    public final float velocityThreshold;
    public final Function1 onFrame;

    public AnimationFrameLambda(ObjectRef objectRef, float f10, AnimationSpec animationSpec, AnimationState animationState, Function1 unaryFunction) {
        super(1);
        this.animationState = objectRef;
        this.velocityThreshold = f10;
        this.spec = animationSpec;
        this.typeConverter = animationState;
        this.onFrame = unaryFunction;
    }

    @Override
    public final Object invoke(Object obj) {
        long longValue = ((Number) obj).longValue();
        Object obj2 = this.animationState.element;
        // Throws if no state has been published yet, for example when this runs before
        // AnimateToTargetLambda has filled the reference.
        Intrinsics.checkNotNull(obj2);
        AnimationFrames.doAnimationFrame((TargetAnimationState) obj2, longValue, this.velocityThreshold, this.spec, this.typeConverter, this.onFrame);
        return Unit.INSTANCE;
    }
}
