/*
 * Coroutine body that copies the current boost volume into every entry of the levels list, then
 * rewrites the label to show that volume as a whole percentage. create binds the three captured
 * states to a new continuation. invoke builds that copy and runs it at once with Unit.
 * invokeSuspend does all the work in one pass without suspending.
 */
package app.lanrilor.ui;

import com.gardatix.transparentlivewallpaper.lanriLor.LanriLorActivity;

import continuations.Continuation;

import coroutines.SuspendLambda;

import functions.Function2;

import kotlin.ResultKt;

import lang.Unit;

import runtime.MutableFloatState;
import runtime.MutableState;

import scopes.CoroutineScope;

import snapshots.StateList;

import suspension.SuspendState;

import utils.CollectionUtils;

public final class BoostAllLabelUpdater extends SuspendLambda implements Function2 {
    public final MutableState $labelState$delegate;
    public final StateList $levels;
    public final MutableFloatState $volumeState$delegate;

    public BoostAllLabelUpdater(StateList levels, MutableFloatState volumeState, MutableState labelState, Continuation continuation) {
        super(2, continuation);
        this.$levels = levels;
        this.$volumeState$delegate = volumeState;
        this.$labelState$delegate = labelState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new BoostAllLabelUpdater(this.$levels, this.$volumeState$delegate, this.$labelState$delegate, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((BoostAllLabelUpdater) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        SuspendState suspendState = SuspendState.COROUTINE_SUSPENDED;
        // throwOnFailure rethrows if the coroutine was resumed with a failure, so the list is
        // never touched after an error.
        ResultKt.throwOnFailure(obj);
        Iterable<Object> iterable = this.$levels;
        int index = 0;
        // Every level takes the shared boost volume
        for (Object next : iterable) {
            int nextIndex = index + 1;
            // Guards the running index against int overflow before set uses it; an empty list
            // skips the loop entirely and only the label changes.
            if (index < 0) {
                CollectionUtils.throwIndexOverflow();
                throw null;
            } else {
                ((Number) next).floatValue();
                // The boost volume is read again for each entry rather than once before the loop.
                this.$levels.set(index, new Float(LanriLorActivity.getBoostVolume(this.$volumeState$delegate)));
                index = nextIndex;
            }
        }
        // The cast truncates, so a boost volume of 73.9 gives the label Boost All Volume (73%).
        this.$labelState$delegate.setValue("Boost All Volume (" + ((int) LanriLorActivity.getBoostVolume(this.$volumeState$delegate)) + "%)");
        return Unit.INSTANCE;
    }
}
