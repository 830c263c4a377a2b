/*
 * Click handler for the two volume buttons: action 0 drives every volume display and store to 100,
 * and any other action drives them to 0. Both paths update the circle progress, the boost slider,
 * the activity's volumes and boost volume, the knob rotation and the saved boostedVolume
 * preference. The Compose volume state is updated last, so views, preferences and composables all
 * end up showing the same value.
 */
package app.lanrilor.ui;

import android.content.Context;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import com.gardatix.transparentlivewallpaper.lanriLor.LanriLorActivity;

import androidx.compose.runtime.MutableFloatState;

public final class VolumeButtonListener implements View.OnClickListener {
    public final int action;
    public final LanriLorActivity activity;
    public final MutableFloatState volumeState;

    public VolumeButtonListener(LanriLorActivity lanrilorActivity, MutableFloatState volumeState, int action) {
        this.action = action;
        this.activity = lanrilorActivity;
        this.volumeState = volumeState;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        MutableFloatState volumeState = this.volumeState;
        LanriLorActivity lanrilorActivity = this.activity;
        switch (action) {
            case 0:
                Intrinsics.checkNotNullParameter(lanrilorActivity, "this$0");
                Intrinsics.checkNotNullParameter(volumeState, "$volumeFinal$delegate");
                lanrilorActivity.readBinding().circleProgress.setProgress(100.0f);
                lanrilorActivity.readBinding().boostSlider.setValue(100.0f);
                lanrilorActivity.setVolumes(100.0f);
                // Rotation is the value's share of a 270 degree sweep, so a value of 100 gives 270
                // degrees.
                lanrilorActivity.readBinding().knobView.setRotation((100.0f / 100) * 270.0f);
                lanrilorActivity.setBoostVolume(100.0f);
                // commit writes the preference synchronously before it returns, so the value is
                // stored before the Compose state changes.
                lanrilorActivity.getSharedPreferences("prefs", Context.MODE_PRIVATE).edit().putFloat("boostedVolume", 100.0f).commit();
                volumeState.setFloatValue(100.0f);
                return;
            default:
                Intrinsics.checkNotNullParameter(lanrilorActivity, "this$0");
                Intrinsics.checkNotNullParameter(volumeState, "$volumeFinal$delegate");
                lanrilorActivity.readBinding().circleProgress.setProgress(0.0f);
                lanrilorActivity.readBinding().boostSlider.setValue(0.0f);
                lanrilorActivity.setVolumes(0.0f);
                lanrilorActivity.setBoostVolume(0.0f);
                lanrilorActivity.getSharedPreferences("prefs", Context.MODE_PRIVATE).edit().putFloat("boostedVolume", 0.0f).commit();
                // Rotation 0 matches the value 0 under the same share-of-270 rule.
                lanrilorActivity.readBinding().knobView.setRotation(0.0f);
                volumeState.setFloatValue(0.0f);
                return;
        }
    }
}
