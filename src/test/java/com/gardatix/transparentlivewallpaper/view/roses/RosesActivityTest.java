/*
 * Robolectric tests of RosesActivity that cover four things: the banner load and its logged paid
 * event, the rose tiles toggling the chosen set, the preview stopping on pause, and the apply
 * button opening the live-wallpaper chooser. The tests share the Supporter from
 * SupporterKt.getSupporter() and read and change its roseAl list directly. Before each test,
 * roseAl is refilled with every rose dummy, so each test starts with all roses chosen. After each
 * test, the static MobileAds.failLoads flag is reset so a failing load cannot leak into later
 * tests.
 */
package com.gardatix.transparentlivewallpaper.view.roses;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.util.Pair;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.gardatix.transparentlivewallpaper.R;
import com.gardatix.transparentlivewallpaper.model.Supporter;
import com.gardatix.transparentlivewallpaper.model.SupporterKt;
import com.gardatix.transparentlivewallpaper.myTransServices.RoseLiveWallpaperService;
import com.google.android.gms.ads.MobileAds;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.Collections;
import java.util.TimerTask;

import nd.FrameTesting;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RosesActivityTest {
    /**
     * Shared state that the tests change and then read back, to see what a tap on a tile did to
     * the chosen roses.
     */
    private final Supporter supporter = SupporterKt.getSupporter();

    @Before
    public void allRosesChosen() {
        // Clearing first keeps repeated runs from stacking duplicates, so roseAl ends holding
        // exactly getRoseDummies in order.
        supporter.getRoseAl().clear();
        for (int rose : supporter.getRoseDummies()) {
            supporter.getRoseAl().add(rose);
        }
    }

    @After
    public void adsLoadAgain() {
        // failLoads is a static flag, so a true value left by one test would make every later
        // banner fail.
        MobileAds.failLoads = false;
    }

    @Test
    public void bannerLoadsAndItsPaidEventIsLogged() {
        FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(null);
        // Cleared so the size check below counts only events logged by this test's activity.
        analytics.events.clear();
        RosesActivity activity = Robolectric.buildActivity(RosesActivity.class).setup().get();
        // Runs the banner load that was posted to the main looper. The ads stub adds its box and
        // fires the paid event there.
        ShadowLooper.idleMainLooper();

        assertEquals(1, activity.adController.getChildCount());
        assertEquals(1, analytics.events.size());
        Pair<String, Bundle> event = analytics.events.get(0);
        assertEquals("paid_ad_impression", event.first);
        // The paid event carries the banner's ad unit id under the adunitid key.
        assertEquals("YOUR_ROSES_BANNER_AD_UNIT_ID", event.second.getString("adunitid"));
        assertNotNull(event.second.getString("network"));
    }

    @Test
    public void bannerThatFailsToLoadStaysEmptyAndLogsNothing() {
        FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(null);
        analytics.events.clear();
        // Set before setup, because the ads stub reads failLoads when loadAd is called, not when
        // the posted load runs.
        MobileAds.failLoads = true;
        RosesActivity activity = Robolectric.buildActivity(RosesActivity.class).setup().get();
        ShadowLooper.idleMainLooper();

        assertEquals(0, activity.adController.getChildCount());
        assertTrue(analytics.events.isEmpty());
    }

    /**
     * Measures and lays out the list at an exact 4000x800 so RecyclerView binds view holders for
     * the leading positions. findViewHolderForAdapterPosition returns null for a position that was
     * not laid out, which would throw here. The test calls this again after a click so it reads
     * the rebound holder.
     */
    static View tile(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 4000, 800);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void tappingARoseTogglesItButTheLastOneStays() {
        RosesActivity activity = Robolectric.buildActivity(RosesActivity.class).setup().get();
        RecyclerView list = activity.getBinding().roseList;
        assertEquals(14, list.getAdapter().getItemCount());
        int first = supporter.getRoseDummies()[0];

        // Every rose starts chosen, so tapping tile 0 removes the first dummy and hides its tick.
        tile(list, 0).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(supporter.getRoseAl().contains(first));
        assertEquals(View.GONE, tile(list, 0).findViewById(R.id.tick).getVisibility());

        // Narrows the choice to the second rose only, so the next tap would empty the set. The
        // test expects the rose to stay chosen and a toast to appear.
        supporter.getRoseAl().retainAll(Collections.singleton(supporter.getRoseDummies()[1]));
        tile(list, 1).performClick();
        assertEquals(1, supporter.getRoseAl().size());
        assertEquals("At least one image needs to be selected", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void previewRunsWhileVisibleAndStopsOnPause() {
        // Clears frames left by earlier tests, so the wait below only passes on frames extracted
        // for this activity.
        FrameTesting.resetFrames();
        ActivityController<RosesActivity> controller = Robolectric.buildActivity(RosesActivity.class);
        // controller.get() gives the activity before onCreate runs. It serves as the Context, so
        // the frames exist before setup starts the preview.
        FrameTesting.extractFrames(controller.get());
        RosesActivity activity = controller.setup().get();

        FrameTesting.waitFor(() -> activity.getBinding().foreground.getDrawable() != null
                && activity.getBinding().background.getDrawable() != null);
        controller.pause();

        // After pause, java.util.Timer.schedule throws IllegalStateException once the timer has
        // been cancelled. That exception is how the test proves the rotation timer was stopped.
        assertTrue(activity.refreshJob.isCancelled());
        assertThrows(IllegalStateException.class, () -> activity.rotationTimer.schedule(new TimerTask() {
            @Override
            public void run() {
            }
        }, 0));
    }

    @Test
    public void applyOpensTheChooserOnTheRoseWallpaper() {
        RosesActivity activity = Robolectric.buildActivity(RosesActivity.class).setup().get();
        // The chooser intent must carry ACTION_CHANGE_LIVE_WALLPAPER and name
        // RoseLiveWallpaperService as the wallpaper component.
        activity.getBinding().applyButton.performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertNotNull(chooser);
        assertEquals(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER, chooser.getAction());
        assertEquals(new ComponentName(activity, RoseLiveWallpaperService.class),
                chooser.getParcelableExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT));
    }
}
