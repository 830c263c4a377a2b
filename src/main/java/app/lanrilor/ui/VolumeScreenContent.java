/*
 * Composable screen body that keeps one remembered volume state and ties the activity's views and
 * BoostAllControl to it. On each pass that is not skipped, it attaches fresh max, reset and dial
 * listeners that share that state. It then composes BoostAllControl with the state's current
 * value, an ActivityStateCallback on the same state and an ActivityCallback.
 */
package app.lanrilor.ui;

import com.google.android.gms.internal.ads.wm;
import com.gardatix.transparentlivewallpaper.lanriLor.LanriLorActivity;

import common.ActivityStateCallback;

import functions.Function2;

import kotlin.jvm.internal.Lambda;

import lang.Unit;

import markers.EmptySlot;

import runtime.Composer;
import runtime.ComposerImpl;
import runtime.FloatStateImpl;
import runtime.MutableFloatState;
import runtime.SavedFloatState;
import runtime.StateSupport;

import utils.ActivityCallback;

public final class VolumeScreenContent extends Lambda<Object> implements Function2 {
    public final float $initialVolume;
    public final LanriLorActivity activity;

    public VolumeScreenContent(LanriLorActivity lanrilorActivity, float initialVolume) {
        super(2);
        this.activity = lanrilorActivity;
        this.$initialVolume = initialVolume;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Nothing is rebuilt or rebound when the changed bits mark nothing as new and the composer
        // is skipping.
        if ((((Number) obj2).intValue() & 11) == 2 && ((ComposerImpl) composer).isSkipping()) {
            ((ComposerImpl) composer).skipToGroupEnd();
        } else {
            ComposerImpl composerImpl = (ComposerImpl) composer;
            composerImpl.startGroup(-492369756);
            Object remembered = composerImpl.rememberedValue();
            EmptySlot emptySlot = wm.T;
            // The state is seeded from initialVolume only while the slot is empty, so later passes
            // keep the current value even if a different initial volume is passed in.
            if (remembered == emptySlot) {
                int stable = StateSupport.stable;
                remembered = new SavedFloatState(this.$initialVolume);
                composerImpl.updateRememberedValue(remembered);
            }
            composerImpl.endGroup(false);
            MutableFloatState volumeState = (MutableFloatState) remembered;
            // Action 0 selects the set-to-100 branch of VolumeButtonListener, and the reset
            // button's 1 falls into its set-to-0 branch.
            this.activity.getBinding().maxButton.setOnClickListener(new VolumeButtonListener(this.activity, volumeState, 0));
            this.activity.getBinding().resetButton.setOnClickListener(new VolumeButtonListener(this.activity, volumeState, 1));
            this.activity.getBinding().dialTouchArea.setOnTouchListener(new VolumeArcTouchListener(this.activity, volumeState));
            this.activity.BoostAllControl(((FloatStateImpl) volumeState).getFloatValue(), new ActivityStateCallback(this.activity, 20, volumeState), new ActivityCallback(3, this.activity), composer, 4096, 0);
        }
        return Unit.INSTANCE;
    }
}
