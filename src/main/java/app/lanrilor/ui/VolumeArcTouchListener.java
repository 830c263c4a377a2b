package app.lanrilor.ui;

import android.content.Context;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import com.gardatix.transparentlivewallpaper.lanriLor.LanriLorActivity;

import androidx.compose.runtime.MutableFloatState;

/**
 * Turns drags around the knob into rotation. On release it applies the reached value everywhere
 * and clears the drag state.
 */
public final class VolumeArcTouchListener implements View.OnTouchListener {
    public final LanriLorActivity activity;
    public final MutableFloatState volumeState;

    public VolumeArcTouchListener(LanriLorActivity lanrilorActivity, MutableFloatState volumeState) {
        this.activity = lanrilorActivity;
        this.volumeState = volumeState;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        LanriLorActivity lanrilorActivity = this.activity;
        MutableFloatState volumeState = this.volumeState;
        Intrinsics.checkNotNullParameter(lanrilorActivity, "this$0");
        Intrinsics.checkNotNullParameter(volumeState, "$volumeFinal$delegate");
        // Angle of the touch point around the knob's centre, 0 pointing up
        float dx = motionEvent.getX() - lanrilorActivity.readBinding().knobView.getWidth() / 2;
        float dy = lanrilorActivity.readBinding().knobView.getHeight() / 2 - motionEvent.getY();
        int degrees = (int) Math.toDegrees(Math.atan2(dx, dy));
        int action = motionEvent.getAction();
        // Other actions than UP and MOVE, such as DOWN, change nothing but are still consumed.
        if (action != MotionEvent.ACTION_UP) {
            if (action == MotionEvent.ACTION_MOVE) {
                // Lock the dial once it is turned past either end of the arc
                if (degrees > 147 && !lanrilorActivity.reachedMin) {
                    lanrilorActivity.reachedMax = true;
                    lanrilorActivity.reachedMin = false;
                    lanrilorActivity.updateRotation(lanrilorActivity.lastRotation);
                } else if (degrees < -144 && !lanrilorActivity.reachedMax) {
                    lanrilorActivity.reachedMin = true;
                    lanrilorActivity.reachedMax = false;
                    lanrilorActivity.updateRotation(lanrilorActivity.lastRotation);
                }
                // Release the lock when the finger comes back inside the arc
                if (degrees > 140 && degrees < 147 && !lanrilorActivity.reachedMin && lanrilorActivity.reachedMax) {
                    lanrilorActivity.reachedMax = false;
                    lanrilorActivity.reachedMin = false;
                } else if (degrees > -144 && degrees < -140 && !lanrilorActivity.reachedMax && lanrilorActivity.reachedMin) {
                    lanrilorActivity.reachedMin = false;
                    lanrilorActivity.reachedMax = false;
                }
                // Rotation follows the finger only while unlocked and strictly inside the range
                // (-144, 147).
                if (!lanrilorActivity.reachedMax && !lanrilorActivity.reachedMin && degrees > -144 && degrees < 147) {
                    lanrilorActivity.updateRotation(degrees);
                }
            }
        } else {
            // progressValue holds the value reached during the drag, or the last value applied
            // when the dial is tapped without moving, so a tap changes nothing.
            lanrilorActivity.setVolumes(lanrilorActivity.progressValue);
            lanrilorActivity.readBinding().boostSlider.setValue(lanrilorActivity.progressValue);
            lanrilorActivity.setBoostVolume(lanrilorActivity.progressValue);
            Log.e("in arc", "" + lanrilorActivity.progressValue);
            volumeState.setFloatValue(lanrilorActivity.progressValue);
            lanrilorActivity.getSharedPreferences("prefs", Context.MODE_PRIVATE).edit().putFloat("boostedVolume", lanrilorActivity.progressValue).commit();
            // Resetting here means the next drag starts with no lock and no carried-over rotation.
            lanrilorActivity.lastRotation = 0;
            lanrilorActivity.reachedMax = false;
            lanrilorActivity.reachedMin = false;
        }
        // Always consumes the event, so the view underneath never receives the touch.
        return true;
    }
}
