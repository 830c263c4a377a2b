/*
 * Implements a no-argument Kotlin function whose result depends on kind. The reset path relabels
 * the button and writes the default preference values into SharedData; it leaves the adapter and
 * the supporter's bitmaps untouched. The binding path inflates activity_shake_settings without a
 * parent, checks each required child in turn and only then builds ShakeSettingsBinding.
 */
package app.shake.handlers;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.gardatix.transparentlivewallpaper.R;
import com.gardatix.transparentlivewallpaper.view.shakeWallpaper.ShakeSettingsActivity;
import databinding.ShakeSettingsBinding;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

/**
 * Supplier for ShakeSettingsActivity: kind 0 resets the saved images, any other value builds the
 * view binding.
 */
public final class ShakeSettingsBinder extends Lambda<Object> implements Function0<Object> {
    public final int kind;
    public final ShakeSettingsActivity activity;

    public ShakeSettingsBinder(ShakeSettingsActivity activity, int kind) {
        super(0);
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        ShakeSettingsActivity activity = this.activity;
        // Kind 0 resets the saved images to the defaults, any other kind inflates the view binding
        switch (this.kind) {
            case 0:
                activity.getBinding().fabAddImages.setText("Add Custom Images");
                // Opens its own editor on the SharedData file in private mode. apply returns
                // before the writes reach disk.
                SharedPreferences.Editor editor = activity.getSharedPreferences("SharedData", Context.MODE_PRIVATE).edit();
                Intrinsics.checkNotNullExpressionValue(editor, "edit(...)");
                editor.putString("Settings", "Default");
                editor.putString("custom_images", "");
                editor.apply();
                return kotlin.Unit.INSTANCE;
            default:
                // Inflated with a null parent and attachToRoot false, so the root is not attached
                // to any view here.
                View root = activity.getLayoutInflater().inflate(R.layout.activity_shake_settings, null, false);
                // missingId always holds the id being looked up next, so a failure names the first
                // child that was not found. For example, if the banner frame is absent, the
                // message names am_banner_shake_sett.
                int missingId = R.id.ad_layout_banner_shake_sett;
                // The ad_layout_banner_shake_sett LinearLayout must be present, but it is not
                // passed to the binding.
                if (((LinearLayout) ViewBindings.findChildViewById(root, R.id.ad_layout_banner_shake_sett)) != null) {
                    missingId = R.id.am_banner_shake_sett;
                    FrameLayout bannerFrame = ViewBindings.findChildViewById(root, R.id.am_banner_shake_sett);
                    if (bannerFrame != null) {
                        missingId = R.id.fab_add_images;
                        ExtendedFloatingActionButton addImagesButton = ViewBindings.findChildViewById(root, R.id.fab_add_images);
                        if (addImagesButton != null) {
                            missingId = R.id.progress_layout;
                            LinearLayout progressLayout = ViewBindings.findChildViewById(root, R.id.progress_layout);
                            if (progressLayout != null) {
                                missingId = R.id.shake_r_view;
                                RecyclerView imagesView = ViewBindings.findChildViewById(root, R.id.shake_r_view);
                                if (imagesView != null) {
                                    // The root is cast to ConstraintLayout, so the layout's top
                                    // element must be one or this cast throws.
                                    return new ShakeSettingsBinding((ConstraintLayout) root, bannerFrame, addImagesButton, progressLayout, imagesView);
                                }
                            }
                        }
                    }
                }
                // Reached only when a lookup returned null; getResourceName turns the id into its
                // full resource name for the message.
                throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
        }
    }
}
