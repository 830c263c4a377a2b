/*
 * Coroutine body that stores a target volume in the volume state. It then rewrites the label as
 * the chosen level's name followed by that volume as a whole percentage. create and invoke bind
 * the captured values to a fresh continuation and run it once; the body never suspends.
 */
package app.lanrilor.ui;

import com.gardatix.transparentlivewallpaper.lanriLor.LanriLorActivity;

import continuations.Continuation;

import coroutines.SuspendLambda;

import functions.Function2;

import kotlin.ResultKt;

import lang.Unit;

import levels.VolumeLevel;

import runtime.MutableState;

import scopes.CoroutineScope;

import suspension.SuspendState;

public final class VolumeLabelUpdater extends SuspendLambda implements Function2 {
    public final MutableState $labelState$delegate;
    public final int $level;
    public final float $targetVolume;
    public final MutableState $volumeState$delegate;

    public VolumeLabelUpdater(float targetVolume, int level, MutableState volumeState, MutableState labelState, Continuation continuation) {
        super(2, continuation);
        this.$targetVolume = targetVolume;
        this.$level = level;
        this.$volumeState$delegate = volumeState;
        this.$labelState$delegate = labelState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new VolumeLabelUpdater(this.$targetVolume, this.$level, this.$volumeState$delegate, this.$labelState$delegate, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((VolumeLabelUpdater) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        SuspendState suspendState = SuspendState.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown here, before any state is written.
        ResultKt.throwOnFailure(obj);
        int initial = LanriLorActivity.initialValue;
        // The state is written before the label is built, so the percentage read back through
        // getLevelVolume reflects the new target.
        this.$volumeState$delegate.setValue(Float.valueOf(this.$targetVolume));
        // The int cast truncates, so a target of 42.7 shows as 42%.
        this.$labelState$delegate.setValue(((VolumeLevel) VolumeLevel.ALL.get(this.$level)).getLabel() + " (" + ((int) LanriLorActivity.getLevelVolume(this.$volumeState$delegate)) + "%)");
        return Unit.INSTANCE;
    }
}
