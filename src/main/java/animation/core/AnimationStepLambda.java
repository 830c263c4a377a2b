/*
 * Steps animations and a volume slider from one function object, with the kind field picking the
 * behaviour. Kinds 0 and 1 take a TargetAnimationState and pass it to applyAnimation, where kind 0
 * drives a BoundedAnimation and any other kind feeds a ScrollReceiver. Kind 2, set by the
 * four-argument constructor, takes a float volume instead. The generic fields are reused per kind:
 * for volume, state holds the StateList, spec the volume FloatSource, onUpdate the callback and
 * onFinished the label value.
 */
package animation.core;

import app.work.ErrorPlugins;

import bounded.BoundedAnimation;

import com.gardatix.transparentlivewallpaper.lanriLor.LanriLorActivity;

import core.Unit;

import kotlin.jvm.functions.Function1;

import gestures.DecayHandler;
import gestures.ScrollReceiver;

import kotlin.jvm.internal.Intrinsics;

import lang.FloatRef;
import lang.FunctionBase;

import motion.AnimationFrames;

import snapshots.StateList;
import snapshots.StateListIterator;

import state.FloatSource;
import state.MutableFloat;
import state.ObservableValue;

import java.util.ListIterator;

public final class AnimationStepLambda extends FunctionBase implements Function1<Object, Object> {
    public final int kind;
    public final Object onFinished;
    public final Object onUpdate;
    public final Object state;
    public final Object spec;

    public AnimationStepLambda(Object state, Object spec, Object onUpdate, Object onFinished, int kind) {
        super(1);
        this.kind = kind;
        this.state = state;
        this.spec = spec;
        this.onUpdate = onUpdate;
        this.onFinished = onFinished;
    }

    public AnimationStepLambda(Function1 onUpdate, StateList value, FloatSource volumeState, ObservableValue state) {
        super(1);
        kind = 2;
        this.state = value;
        this.spec = volumeState;
        this.onFinished = state;
        this.onUpdate = onUpdate;
    }

    @Override
    public final Object invoke(Object value) {
        // Any kind above 1 falls into the volume branch, not only kind 2.
        switch (this.kind) {
            case 0:
                TargetAnimationState targetAnimationState = (TargetAnimationState) value;
                applyAnimation(targetAnimationState);
                return Unit.INSTANCE;
            case 1:
                TargetAnimationState targetAnimationState2 = (TargetAnimationState) value;
                applyAnimation(targetAnimationState2);
                return Unit.INSTANCE;
            default:
                // The new volume is stored before onUpdate runs and before any boost value is
                // read, so getBoostValue sees the updated state.
                float floatValue = ((Number) value).floatValue();
                FloatSource volumeState = (FloatSource) this.spec;
                int stability = LanriLorActivity.STABILITY;
                ((MutableFloat) volumeState).setFloat(floatValue);
                ((Function1) this.onUpdate).invoke(Float.valueOf(floatValue));
                StateList list = (StateList) this.state;
                ListIterator iterator = list.listIterator();
                int i2 = 0;
                // Every entry of the list takes the current boost value
                while (true) {
                    StateListIterator stateListIterator = (StateListIterator) iterator;
                    if (!stateListIterator.hasNext()) {
                        break;
                    }
                    Object next = stateListIterator.next();
                    int i8 = i2 + 1;
                    // Catches a counter that wrapped past Integer.MAX_VALUE, which would make the
                    // index negative.
                    if (i2 < 0) {
                        ErrorPlugins.throwIndexOverflow();
                        throw null;
                    }
                    ((Number) next).floatValue();
                    list.set(i2, Float.valueOf(LanriLorActivity.getBoostValue(volumeState)));
                    i2 = i8;
                }
                ((ObservableValue) this.onFinished).setValue("Boost All Volume (" + (int) LanriLorActivity.getBoostValue(volumeState) + "%)");
                return Unit.INSTANCE;
        }
    }

    public final void applyAnimation(TargetAnimationState targetAnimationState) {
        switch (this.kind) {
            case 0:
                // After AnimationFrames.updateState, the step goes on to onUpdate only when
                // BoundedAnimation.clamp leaves the current value unchanged; when clamping changes
                // it, the step throws instead.
                BoundedAnimation vector = (BoundedAnimation) this.state;
                vector.getClass();
                AnimationFrames.updateState(targetAnimationState, null);
                if (!Intrinsics.areEqual(BoundedAnimation.clamp(vector, targetAnimationState.getValue()), targetAnimationState.getValue())) {
                    vector.getClass();
                    throw null;
                }
                Function1 unaryFunction = (Function1) this.onUpdate;
                // onUpdate may be null, in which case the step ends after the state update.
                if (unaryFunction != null) {
                    unaryFunction.invoke(vector);
                    return;
                }
                return;
            default:
                float floatValue = ((Number) targetAnimationState.getValue()).floatValue();
                FloatRef floatRef = (FloatRef) this.state;
                // The delta is measured from the value seen on the previous frame, kept in the
                // FloatRef held in state; for example, a previous value of 10 and a new value of
                // 25 give 15.
                float f10 = floatValue - floatRef.element;
                float a10 = ((ScrollReceiver) this.spec).consume(f10);
                // Recorded after the delta is taken, so the next frame measures only its own
                // movement.
                floatRef.element = ((Number) targetAnimationState.getValue()).floatValue();
                ((FloatRef) this.onUpdate).element = ((Number) targetAnimationState.converter.convertFromVector.invoke(targetAnimationState.velocityVector)).floatValue();
                // Stop once the receiver no longer takes up the delta
                if (Math.abs(f10 - a10) > 0.5f) {
                    // Example: a delta of 15 with 14 consumed leaves 1, above 0.5, so the state is
                    // marked not running and its Function0 is invoked; with 14.8 consumed, 0.2 is
                    // left and the animation goes on.
                    targetAnimationState.isRunning.setValue(Boolean.FALSE);
                    targetAnimationState.animationSpec.invoke();
                }
                ((DecayHandler) this.onFinished).getClass();
                return;
        }
    }
}
