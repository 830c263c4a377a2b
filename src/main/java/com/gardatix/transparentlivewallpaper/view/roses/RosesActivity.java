/*
 * Shows a horizontal list of roses with an apply button and a banner ad, and runs a
 * RoseRefreshTask on the IO dispatcher while the screen is in the foreground. Each onResume
 * creates a fresh Timer and Job and launches the task under that job. onPause cancels both, so the
 * task from each resume is cancelled at the next pause. When the ad controller is set, it follows
 * the same pause, resume and destroy calls.
 */
package com.gardatix.transparentlivewallpaper.view.roses;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import gallery.DummyImageAdapter;

import jd.InitializationListener;

import app.callbacks.IntroPage;
import app.callbacks.ViewBindingFactory;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.BaseAdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.material.datepicker.ScreenClickListener;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.gardatix.transparentlivewallpaper.R;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

import databinding.RosesBinding;

import helpers.FrameTask;

import java.util.Timer;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.coroutines.EmptyCoroutineContext;

import rosetasks.RoseRefreshTask;

import androidx.appcompat.app.AppCompatActivity;

public final class RosesActivity extends AppCompatActivity {
    public static final int STABLE = 0;
    public FrameLayout bannerAdView;

    public AdView adController;
    public final String adUnitId;
    public final Lazy<Object> binding;
    public final FirebaseAnalytics analytics;
    public final Lazy<Object> roseAdapter;
    public Timer rotationTimer;
    public Job refreshJob;

    public RosesActivity() {
        super();
        this.adUnitId = "YOUR_ROSES_BANNER_AD_UNIT_ID";
        this.analytics = FirebaseAnalytics.getInstance(this);
        this.roseAdapter = LazyKt.lazy(IntroPage.PAGE_3);
        // A job and a timer are created here, so the fields are never null when onPause and
        // onResume cancel them.
        this.refreshJob = JobKt.Job(null);
        // NONE mode has no locking, so getBinding may be called only on the main thread.
        this.binding = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewBindingFactory(2, this));
        this.rotationTimer = new Timer();
    }

    public final RosesBinding getBinding() {
        return (RosesBinding) this.binding.getValue();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RosesBinding binding = getBinding();
        setContentView(binding.root);
        MobileAds.initialize(this, new InitializationListener(5));
        this.bannerAdView = findViewById(R.id.am_banner_roses_act);
        FrameLayout bannerAdView = this.bannerAdView;
        Intrinsics.checkNotNull(bannerAdView);
        // Queued on the main thread to run once the banner view is attached, not during onCreate.
        bannerAdView.post(new FrameTask(12, this));
        // Shown and then hidden within the same main-thread call, so it is gone before the first
        // frame is drawn.
        getBinding().loadingView.setVisibility(View.VISIBLE);
        RecyclerView rvRoseImgListHome = binding.roseList;
        // A single horizontal row, not reversed.
        rvRoseImgListHome.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        rvRoseImgListHome.setAdapter((DummyImageAdapter) roseAdapter.getValue());
        getBinding().loadingView.setVisibility(View.GONE);
        getBinding().applyButton.setOnClickListener(new ScreenClickListener(13, this));
    }

    @Override
    public final void onPause() {
        // Cancelling the timer drops its scheduled tasks and ends its thread. Cancelling the job
        // cancels the refresh coroutine launched under it.
        this.rotationTimer.cancel();
        this.refreshJob.cancel(null);
        BaseAdView adController = this.adController;
        // adController is null until an ad view is assigned, and the ad calls are skipped then.
        if (adController != null) {
            adController.pause();
        }
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The timer built in the constructor is cancelled too, so its thread ends.
        this.rotationTimer.cancel();
        // A cancelled Timer cannot schedule new tasks, so every resume makes a new one.
        this.rotationTimer = new Timer();
        // A fresh job each time, so the work started here is cancelled in onPause
        Job job = this.refreshJob = JobKt.Job(null);
        // Adding the job to the dispatcher context makes it the parent of the launched coroutine,
        // so refreshJob.cancel in onPause reaches the coroutine.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO().plus(job)), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RoseRefreshTask(this, null));
        BaseAdView adController = this.adController;
        if (adController != null) {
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
