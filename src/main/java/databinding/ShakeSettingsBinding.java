package databinding;

import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

/**
 * View binding of R.layout.activity_shake_settings (built by ShakeSettingsBinder). The add-images
 * button is read under two names, imagePicker and fabAddImages: both hold the one view.
 */
public final class ShakeSettingsBinding {
    public final ConstraintLayout root;
    public final FrameLayout amBannerShakeSett;
    public final ExtendedFloatingActionButton fabAddImages;
    public final ExtendedFloatingActionButton imagePicker;
    public final LinearLayout progressLayout;
    public final RecyclerView recyclerView;

    public ShakeSettingsBinding(ConstraintLayout root, FrameLayout amBannerShakeSett, ExtendedFloatingActionButton fabAddImages, LinearLayout progressLayout, RecyclerView recyclerView) {
        this.root = root;
        this.amBannerShakeSett = amBannerShakeSett;
        this.fabAddImages = fabAddImages;
        // imagePicker and fabAddImages name the same button. A listener or visibility set through
        // one name acts on the other too, and a listener set later through either name replaces
        // the earlier one.
        this.imagePicker = fabAddImages;
        this.progressLayout = progressLayout;
        this.recyclerView = recyclerView;
    }
}
