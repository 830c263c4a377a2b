package com.gardatix.transparentlivewallpaper.view.shakeWallpaper;

import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.activity.result.ActivityResultLauncher;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.ResultAndPaidEventCallback;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import androidx.viewbinding.ViewBindings;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.gardatix.transparentlivewallpaper.R;
import com.gardatix.transparentlivewallpaper.model.SupporterKt;

import kotlin.Lazy;

import androidx.activity.result.contract.ActivityResultContracts.PickMultipleVisualMedia;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

import jd.InitializationListener;

import databinding.ShakeSettingsBinding;

import com.google.android.material.bottomsheet.BottomSheetDialog;


import gallery.ImageListAdapter;

import app.shake.handlers.DialogDismissListener;
import app.shake.handlers.ImagePickerClickListener;
import app.shake.handlers.ShakeSettingsBinder;

/**
 * Shows either the built-in dummy images or the loaded custom bitmaps in a two-column grid. It
 * also opens a bottom sheet offering two image sources, registers a multi-item visual-media
 * picker, and loads a banner ad. Custom bitmaps are shown only when the "Settings" preference is
 * not "Default" and the bitmap list is non-empty; otherwise the dummies are shown and the bitmap
 * list is replaced with an empty one. The binding is created lazily and the adapter is filled in
 * onCreate. Pause, resume and destroy are forwarded to adController whenever it is non-null.
 */
public final class ShakeSettingsActivity extends AppCompatActivity {
    public final FirebaseAnalytics firebaseAnalytics;
    public ActivityResultLauncher photoPickerLauncher;
    /**
     * Kotlin lazy builds the binding through ShakeSettingsBinder on the first getValue call, and
     * later getBinding calls return that same instance.
     */
    public final Lazy bindingLazy;
    /**
     * Starts empty; onCreate adds either the dummy resource ids or the bitmaps.
     */
    public final ImageListAdapter imageAdapter;
    public FrameLayout bannerLayout;
    public AdView adController;
    public final String bannerAdUnitId;
    public static final int initialState;

    static {
        initialState = 0;
    }

    public ShakeSettingsActivity() {
        this.bindingLazy = kotlin.LazyKt.lazy(new ShakeSettingsBinder(this, 1));
        this.imageAdapter = new ImageListAdapter(new ArrayList<>(), new ShakeSettingsBinder(this, 0));
        this.bannerAdUnitId = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
        this.firebaseAnalytics = FirebaseAnalytics.getInstance(this);
    }

    public final ShakeSettingsBinding getBinding() {
        // The cast is needed because the Lazy field is declared without a type argument.
        return (ShakeSettingsBinding) this.bindingLazy.getValue();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(this.getBinding().root);
        RecyclerView recyclerView = this.getBinding().recyclerView;
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        recyclerView.setAdapter(this.imageAdapter);
        SharedPreferences prefs = this.getSharedPreferences("SharedData", MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        // Example: a preference of "Default" shows the dummies. A non-default preference with no
        // bitmaps also shows the dummies. A non-default preference with 3 bitmaps shows those 3.
        boolean showCustomImages = !"Default".equals(prefs.getString("Settings", "Default")) && !SupporterKt.getSupporter().getBitmaps().isEmpty();
        if (!showCustomImages) {
            this.getBinding().imagePicker.setText("Add Custom Images");
            for (Integer dummyImageId : SupporterKt.getSupporter().getDummies()) {
                this.imageAdapter.addItem(dummyImageId.intValue());
            }

            // After the dummies are listed, the shared bitmap list is swapped for a fresh empty
            // list.
            SupporterKt.getSupporter().setBitmaps(new ArrayList<>());
        } else {
            this.getBinding().imagePicker.setText("Add Images");
            for (Bitmap bitmap : SupporterKt.getSupporter().getBitmaps()) {
                this.imageAdapter.addItem(bitmap);
            }
        }

        PickMultipleVisualMedia filepicker = new PickMultipleVisualMedia();
        // AndroidX requires registerForActivityResult to run before the activity is started, which
        // is why the launcher is registered here in onCreate.
        this.photoPickerLauncher = this.registerForActivityResult(filepicker, new ResultAndPaidEventCallback(this, 12, editor));
        this.getBinding().imagePicker.shrink();
        SharedPreferences.Editor dialogEditor = this.getSharedPreferences("SharedData", MODE_PRIVATE).edit();
        BottomSheetDialog dialog = new BottomSheetDialog(this);
        // inflate the picker dialog layout and look up its two options
        View dialogView = this.getLayoutInflater().inflate(R.layout.shake_picker_dialog, null, false);
        // missingId follows the view being checked, so the exception names the first one missing.
        // For example, if default_imgs is found but gallery_imgs is null, the message names
        // gallery_imgs.
        int missingId = R.id.default_imgs;
        LinearLayout defaultImgs = ViewBindings.findChildViewById(dialogView, R.id.default_imgs);
        if (defaultImgs != null) {
            missingId = R.id.gallery_imgs;
            LinearLayout galleryImgs = ViewBindings.findChildViewById(dialogView, R.id.gallery_imgs);
            if (galleryImgs != null) {
                dialog.setContentView((ConstraintLayout) dialogView);
                defaultImgs.setOnClickListener(new ImagePickerClickListener(this, dialogEditor, dialog, 0));
                galleryImgs.setOnClickListener(new ImagePickerClickListener(this, dialogEditor, dialog, 1));
                dialog.setOnDismissListener(new DialogDismissListener(this));
                dialog.show();

                // Ads are initialized only after the dialog is shown. post queues the banner task
                // on the frame layout's message queue, so it runs after the current onCreate work.
                MobileAds.initialize(this, new InitializationListener(6));
                FrameLayout layout = this.findViewById(R.id.am_banner_shake_sett);
                this.bannerLayout = layout;
                layout.post(new androidx.activity.BannerLoadTask(25, this));
                this.getBinding().imagePicker.setOnClickListener(new com.google.android.material.datepicker.ScreenClickListener(15, this));
                // The early return skips the throw below, which is only reached when either option
                // view is missing from the inflated layout.
                return;
            }
        }
        String resourceName = dialogView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onPause() {
        // The field is read into a local, and pause is skipped while no ad view has been assigned.
        AdView adController = this.adController;
        if (adController != null) {
            adController.pause();
        }

        super.onPause();
    }

    @Override
    public final void onDestroy() {
        // Same null guard: the ad view is destroyed before super.onDestroy.
        AdView adController = this.adController;
        if (adController != null) {
            adController.destroy();
        }

        super.onDestroy();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Resumed after super.onResume, the reverse of onPause, where the ad is paused before
        // super.
        AdView adController = this.adController;
        if (adController != null) {
            adController.resume();
        }

    }
}
