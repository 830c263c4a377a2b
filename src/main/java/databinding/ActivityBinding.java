/*
 * Holds the volume-booster screen's views. inflate builds the layout without a parent and checks
 * that all 15 listed ids resolve. Only then does it look the 12 kept views up again and hand them,
 * with the root, to the constructor. getRoot returns the view the caller sets as content.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.gardatix.transparentlivewallpaper.R;
import com.gardatix.transparentlivewallpaper.circleProgress.CircleProgressBar;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.slider.Slider;

/** View binding of R.layout.activity_volume_booster (the volume booster screen). */
public final class ActivityBinding {
    /**
     * Private, so callers reach the root only through getRoot.
     */
    private final ConstraintLayout rootView;
    /**
     * Some field names differ from their ids: composeView is Comp1, circleProgress is arcprogress,
     * circleProgressBackground is backCircular, knobView is volume_booster_pointer and boostSlider
     * is volumeSlider.
     */
    public final ComposeView composeView;
    public final CircleProgressBar circleProgress;
    public final CircleProgressBar circleProgressBackground;
    public final Slider alarmSlider;
    public final Slider musicSlider;
    public final Slider notificationSlider;
    public final Slider ringSlider;
    public final View vCentre;
    public final MaterialCardView volMax;
    public final MaterialCardView volMin;
    public final ImageView knobView;
    public final Slider boostSlider;

    public ActivityBinding(ConstraintLayout rootView, ComposeView composeView, CircleProgressBar circleProgress,
            CircleProgressBar circleProgressBackground, Slider alarmSlider, Slider musicSlider,
            Slider notificationSlider, Slider ringSlider, View vCentre, MaterialCardView volMax,
            MaterialCardView volMin, ImageView knobView, Slider boostSlider) {
        this.rootView = rootView;
        this.composeView = composeView;
        this.circleProgress = circleProgress;
        this.circleProgressBackground = circleProgressBackground;
        this.alarmSlider = alarmSlider;
        this.musicSlider = musicSlider;
        this.notificationSlider = notificationSlider;
        this.ringSlider = ringSlider;
        this.vCentre = vCentre;
        this.volMax = volMax;
        this.volMin = volMin;
        this.knobView = knobView;
        this.boostSlider = boostSlider;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ActivityBinding inflate(LayoutInflater inflater) {
        // With a null parent, the root's own layout_ attributes are not turned into layout params
        // here.
        View root = inflater.inflate(R.layout.activity_volume_booster, null, false);
        // Every view of the layout must be there, or inflation fails with that view's name.
        int[] ids = {R.id.Comp1, R.id.arcprogress, R.id.backCircular, R.id.linear, R.id.sliderAlarm,
                R.id.sliderMedia, R.id.sliderNotification, R.id.sliderRing, R.id.title, R.id.toggle,
                R.id.vCentre, R.id.volMax, R.id.volMin, R.id.volume_booster_pointer, R.id.volumeSlider};
        // linear, title and toggle are checked but not kept, so removing any of them from the
        // layout still makes inflation fail.
        for (int id : ids) {
            if (root.findViewById(id) == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
            }
        }
        // Each view is looked up a second time. A view of another class than its field throws
        // ClassCastException, and so does a root that is not a ConstraintLayout.
        return new ActivityBinding((ConstraintLayout) root, root.findViewById(R.id.Comp1),
                root.findViewById(R.id.arcprogress), root.findViewById(R.id.backCircular),
                root.findViewById(R.id.sliderAlarm), root.findViewById(R.id.sliderMedia),
                root.findViewById(R.id.sliderNotification), root.findViewById(R.id.sliderRing),
                root.findViewById(R.id.vCentre), root.findViewById(R.id.volMax), root.findViewById(R.id.volMin),
                root.findViewById(R.id.volume_booster_pointer), root.findViewById(R.id.volumeSlider));
    }
}
