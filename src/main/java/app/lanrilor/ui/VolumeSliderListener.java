/*
 * Slider change listener whose kind picks what a value from 0 to 100 drives. Kind 0 moves the
 * progress arc and the knob, and reports when the value enters a dial mark window. Kinds 1, 2 and
 * 3, and every other kind, set the music, ring, alarm and notification stream volumes through the
 * activity's AudioManager. Kind 3 also copies the value onto linkedSlider. valueChanged ignores
 * its fromUser flag and always forwards to onValueChange.
 */
package app.lanrilor.ui;

import android.media.AudioManager;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.material.slider.Slider;
import com.gardatix.transparentlivewallpaper.lanriLor.LanriLorActivity;

import listeners.ChangeListener;

public final class VolumeSliderListener implements ChangeListener {
    public final int kind;
    public final LanriLorActivity activity;

    public VolumeSliderListener(LanriLorActivity lanrilorActivity, int kind) {
        this.kind = kind;
        this.activity = lanrilorActivity;
    }

    public final void onValueChange(Slider slider, float value) {
        int kind = this.kind;
        LanriLorActivity lanrilorActivity = this.activity;
        switch (kind) {
            case 0:
                int initialForDial = LanriLorActivity.initialValue;
                Intrinsics.checkNotNullParameter(lanrilorActivity, "this$0");
                Intrinsics.checkNotNullParameter(slider, "slider");
                lanrilorActivity.getBinding().progressArc.setProgress(value);
                double doubleValue = (double) value;
                // Signal when the value passes one of the dial's marks
                if ((doubleValue > 15.5d && doubleValue < 16.0d) || ((doubleValue > 31.5d && doubleValue < 32.0d) || ((doubleValue > 49.5d && doubleValue < 50.0d) || ((doubleValue > 65.5d && doubleValue < 66.0d) || ((doubleValue > 82.5d && doubleValue < 83.0d) || (doubleValue > 98.5d && doubleValue < 99.0d)))))) {
                    // Each window is half a unit wide and open at both ends, so 15.7 triggers the
                    // mark but exactly 16.0 does not, and a value change that jumps over a window
                    // raises no signal.
                    lanrilorActivity.onMarkReached();
                }
                // For example, a value of 50 turns the knob to 0.5 × 270 = 135 degrees.
                lanrilorActivity.getBinding().knob.setRotation((value / ((float) 100)) * 270.0f);
                return;
            case 1:
                int initialForMusic = LanriLorActivity.initialValue;
                Intrinsics.checkNotNullParameter(lanrilorActivity, "this$0");
                Intrinsics.checkNotNullParameter(slider, "slider");
                AudioManager audioManager = lanrilorActivity.audioManager;
                // checkNotNull throws if the activity has no AudioManager yet, so this listener
                // must not fire before that field is set.
                Intrinsics.checkNotNull(audioManager);
                // Stream 3 is AudioManager.STREAM_MUSIC; the percentage is scaled to that stream's
                // maximum index.
                int streamMaxVolume = audioManager.getStreamMaxVolume(3);
                AudioManager audioManager2 = lanrilorActivity.audioManager;
                Intrinsics.checkNotNull(audioManager2);
                // The float-to-int cast truncates: with a maximum of 15, a value of 50 gives 7.5
                // and sets index 7, while a value of 100 gives the maximum. Flags 0 request no
                // extra UI or sound.
                audioManager2.setStreamVolume(3, (int) ((value / 100.0f) * ((float) streamMaxVolume)), 0);
                return;
            case 2:
                int initialForRing = LanriLorActivity.initialValue;
                Intrinsics.checkNotNullParameter(lanrilorActivity, "this$0");
                Intrinsics.checkNotNullParameter(slider, "slider");
                AudioManager audioManager3 = lanrilorActivity.audioManager;
                Intrinsics.checkNotNull(audioManager3);
                // Stream 2 is STREAM_RING, scaled the same way.
                int streamMaxVolume2 = audioManager3.getStreamMaxVolume(2);
                AudioManager audioManager4 = lanrilorActivity.audioManager;
                Intrinsics.checkNotNull(audioManager4);
                audioManager4.setStreamVolume(2, (int) ((value / 100.0f) * ((float) streamMaxVolume2)), 0);
                return;
            case 3:
                int initialForAlarm = LanriLorActivity.initialValue;
                Intrinsics.checkNotNullParameter(lanrilorActivity, "this$0");
                Intrinsics.checkNotNullParameter(slider, "slider");
                // The value is mirrored onto linkedSlider before the alarm volume is set.
                lanrilorActivity.getBinding().linkedSlider.setValue(value);
                AudioManager audioManager5 = lanrilorActivity.audioManager;
                Intrinsics.checkNotNull(audioManager5);
                // Stream 4 is STREAM_ALARM.
                int streamMaxVolume3 = audioManager5.getStreamMaxVolume(4);
                AudioManager audioManager6 = lanrilorActivity.audioManager;
                Intrinsics.checkNotNull(audioManager6);
                audioManager6.setStreamVolume(4, (int) ((value / 100.0f) * ((float) streamMaxVolume3)), 0);
                return;
            default:
                int initialForNotification = LanriLorActivity.initialValue;
                Intrinsics.checkNotNullParameter(lanrilorActivity, "this$0");
                Intrinsics.checkNotNullParameter(slider, "slider");
                AudioManager audioManager7 = lanrilorActivity.audioManager;
                Intrinsics.checkNotNull(audioManager7);
                // Stream 5 is STREAM_NOTIFICATION; the default branch also catches any kind above
                // 3.
                int streamMaxVolume4 = audioManager7.getStreamMaxVolume(5);
                AudioManager audioManager8 = lanrilorActivity.audioManager;
                Intrinsics.checkNotNull(audioManager8);
                audioManager8.setStreamVolume(5, (int) ((value / 100.0f) * ((float) streamMaxVolume4)), 0);
                return;
        }
    }

    /**
     * The switch has only a default branch, so every kind forwards the cast Slider and the value,
     * and fromUser is never consulted.
     */
    public final void valueChanged(Object obj, float value, boolean fromUser) {
        switch (this.kind) {
            default:
                onValueChange((Slider) obj, value);
                return;
        }
    }
}
