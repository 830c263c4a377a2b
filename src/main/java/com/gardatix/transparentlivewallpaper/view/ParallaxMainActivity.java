/*
 * Shows the parallax wallpaper screen: it builds its view binding on first use, starts the mobile
 * ads SDK, runs a ParallaxDemoLoader on a background coroutine when supporter metadata exists, and
 * shows a tutorial video dialog the first time the screen opens. The private "prefs" store holds
 * the first-launch flag and, after setLiveWallpaper, the chosen wallpaper as JSON text. When
 * adController is set, the banner is paused, resumed and destroyed along with the activity.
 */
package com.gardatix.transparentlivewallpaper.view;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Intent;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.Toast;
import android.widget.VideoView;

import androidx.constraintlayout.widget.ConstraintLayout;

import jd.InitializationListener;

import app.callbacks.LoopMutedPreparedListener;
import app.callbacks.ParallaxBindingFactory;
import app.callbacks.ParallaxDemoLoader;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.BaseAdView;
import com.google.android.gms.ads.MobileAds;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.datepicker.ScreenClickListener;
import com.google.android.material.textview.MaterialTextView;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.gardatix.transparentlivewallpaper.R;
import com.gardatix.transparentlivewallpaper.model.MetaData;
import com.gardatix.transparentlivewallpaper.model.SupporterKt;
import com.gardatix.transparentlivewallpaper.parallax.MyWallpaperService;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import databinding.ActivityParallaxMainBinding;

import helpers.FrameTask;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.coroutines.EmptyCoroutineContext;

import org.json.JSONArray;

import androidx.appcompat.app.AppCompatActivity;

public final class ParallaxMainActivity extends AppCompatActivity {
    public static final int STABLE = 0;
    public final FirebaseAnalytics analytics;
    public final Lazy<Object> binding;
    public FrameLayout bannerAdView;

    public AdView adController;
    public final String adUnitId;
    public final Lazy<Object> demoDialog;
    public final MetaData metaData;
    public final ArrayList demoImageNames;
    public int loadAttempts;
    public boolean downloadFailed;
    public final ArrayList demoLayers;

    public ParallaxMainActivity() {
        this.adUnitId = "YOUR_PARALLAX_BANNER_AD_UNIT_ID";
        this.analytics = FirebaseAnalytics.getInstance(this);
        // Default synchronized lazies: the binding and the dialog are each built once, on the
        // first getValue call, and then reused.
        this.binding = LazyKt.lazy(new ParallaxBindingFactory(this, 0));
        // Read once, when the activity object is constructed. It may be null, and onCreate then
        // skips the loader and does not make the list visible.
        this.metaData = SupporterKt.getSupporter().getMetaData();
        this.demoImageNames = new ArrayList();
        this.demoLayers = new ArrayList();
        this.demoDialog = LazyKt.lazy(new ParallaxBindingFactory(this, 1));
    }

    public final ActivityParallaxMainBinding getBinding() {
        return (ActivityParallaxMainBinding) this.binding.getValue();
    }

    // Saves the wallpaper data and opens the system live wallpaper chooser
    public final void setLiveWallpaper(JSONArray jsonArray) {
        // This is the same private "prefs" store that holds the "is3DFirst" flag read in
        // onCreate.
        SharedPreferences prefs = getSharedPreferences("prefs", Context.MODE_PRIVATE);
        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // so the JSON is stored before the chooser starts. An earlier value under this key is
        // replaced.
        prefs.edit().putString("currentWallpaper", jsonArray.toString()).apply();
        Intent intent = new Intent("android.service.wallpaper.CHANGE_LIVE_WALLPAPER");
        intent.putExtra("android.service.wallpaper.extra.LIVE_WALLPAPER_COMPONENT", new ComponentName(this, MyWallpaperService.class));
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, "Error setting wallpaper", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getBinding().root);
        MobileAds.initialize(this, new InitializationListener(4));
        this.bannerAdView = findViewById(R.id.am_banner_parallax_act);
        FrameLayout bannerAdView = this.bannerAdView;
        // Throws a NullPointerException if the layout has no view with this id.
        Intrinsics.checkNotNull(bannerAdView);
        // View.post queues the task on the main thread, to run once the banner view is attached,
        // instead of during onCreate.
        bannerAdView.post(new FrameTask(11, this));
        MetaData metaData = this.metaData;
        if (metaData != null) {
            List<Integer> show = metaData.getShow();
            // The loader runs on the IO dispatcher in its own scope, while the list is made
            // visible at once, before anything has loaded.
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ParallaxDemoLoader(show, this));
            getBinding().parallaxRv.setVisibility(View.VISIBLE);
        } else {
            Log.d("parallaxActivity", "onCreate: metaData is null");
        }
        // Show the 3D tutorial dialog only on the first launch
        if (getSharedPreferences("prefs", Context.MODE_PRIVATE).getBoolean("is3DFirst", true)) {
            View view = getLayoutInflater().inflate(R.layout.demo_layout, null, false);
            // missingId holds the id of the next view to check, so the throw below names the first
            // one that is absent. With a footer but no title, missingId is R.id.title when the
            // checks fall through.
            int missingId = R.id.footer;
            View footer = (MaterialButton) ViewBindings.findChildViewById(view, R.id.footer);
            if (footer != null) {
                missingId = R.id.title;
                if ((MaterialTextView) ViewBindings.findChildViewById(view, R.id.title) != null) {
                    missingId = R.id.video_view;
                    VideoView videoView = ViewBindings.findChildViewById(view, R.id.video_view);
                    if (videoView != null) {
                        // The root of demo_layout must be a ConstraintLayout, or this cast throws
                        // a ClassCastException.
                        ConstraintLayout constraintLayout = (ConstraintLayout) view;
                        getDemoDialog().setContentView(constraintLayout);
                        Window window = getDemoDialog().getWindow();
                        if (window != null) {
                            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                        }
                        videoView.setVideoURI(SupporterKt.getResourceUri(this, R.raw.tutorial));
                        videoView.setOnPreparedListener(new LoopMutedPreparedListener());
                        footer.setOnClickListener(new ScreenClickListener(8, this));
                        getDemoDialog().show();
                        // The flag is cleared only after the dialog is shown; when a view is
                        // missing, the throw leaves it true.
                        getSharedPreferences("prefs", Context.MODE_PRIVATE).edit().putBoolean("is3DFirst", false).apply();
                        return;
                    }
                }
            }
            String resourceName = view.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }

    /**
     * Built on the first call. onPause also calls it, so the dialog object exists after the first
     * pause even if the tutorial never showed.
     */
    public final Dialog getDemoDialog() {
        return (Dialog) this.demoDialog.getValue();
    }

    @Override
    public final void onPause() {
        // adController is null until an ad view is assigned, and the ad call is skipped then; ads
        // pause before super.onPause and resume after super.onResume.
        BaseAdView adController = this.adController;
        if (adController != null) {
            Intrinsics.checkNotNull(adController);
            adController.pause();
        }
        // The tutorial does not return after the screen is left, because is3DFirst was set false
        // when the dialog was shown.
        getDemoDialog().dismiss();
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        BaseAdView adController = this.adController;
        if (adController != null) {
            Intrinsics.checkNotNull(adController);
            adController.resume();
        }
    }

    @Override
    public final void onDestroy() {
        BaseAdView adController = this.adController;
        if (adController != null) {
            Intrinsics.checkNotNull(adController);
            adController.destroy();
        }
        super.onDestroy();
    }
}
