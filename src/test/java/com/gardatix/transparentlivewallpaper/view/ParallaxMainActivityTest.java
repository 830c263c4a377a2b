/*
 * Tests the parallax wallpaper screen against a local HTTP server started by ParallaxServer. The
 * supporter's catalogue metadata is loaded from a JSON file before each test. open stores the
 * first-run flag, builds the activity and waits until the grid shows three items. await polls a
 * condition for up to ten seconds, using real sleeps and looper drains, because the awaited work
 * includes real HTTP transfers. assertChooserOpened checks both the chooser intent and the layer
 * list saved under currentWallpaper.
 */
package com.gardatix.transparentlivewallpaper.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.util.Pair;
import android.view.View;
import android.widget.ImageView;
import android.widget.VideoView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gardatix.transparentlivewallpaper.R;
import com.gardatix.transparentlivewallpaper.model.MetaDataKt;
import com.gardatix.transparentlivewallpaper.model.SupporterKt;
import com.gardatix.transparentlivewallpaper.parallax.MyWallpaperService;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.function.BooleanSupplier;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import parallaxserver.ParallaxServer;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ParallaxMainActivityTest {
    private HttpServer server;
    private ActivityController<ParallaxMainActivity> controller;

    @Before
    public void setUp() throws Exception {
        // The server is started first so that any request made while the activity opens can reach
        // it.
        server = ParallaxServer.start();
        String catalogue = new String(Files.readAllBytes(Paths.get("stubs/parallaxserver/files/trans_lwp_parallaxmetad.json")), "UTF-8");
        // The catalogue is parsed and set on the shared supporter before any activity is built, so
        // the grid has data to bind.
        SupporterKt.getSupporter().setMetaData(MetaDataKt.toMetaData(catalogue));
    }

    @After
    public void tearDown() {
        // stop(0) closes the server without a grace period, freeing it for the next test's start.
        server.stop(0);
        MobileAds.failLoads = false;
    }

    private ParallaxMainActivity open(boolean firstRun) {
        // commit is synchronous, so the flag written here is what the activity reads during setup.
        RuntimeEnvironment.getApplication().getSharedPreferences("prefs", 0).edit().putBoolean("is3DFirst", firstRun).commit();
        controller = Robolectric.buildActivity(ParallaxMainActivity.class).setup();
        ParallaxMainActivity activity = controller.get();
        RecyclerView grid = activity.findViewById(R.id.parallax_rv);
        // Waiting for the adapter and three laid-out children lets the tests click children 0 to
        // 2.
        await(() -> grid.getAdapter() != null && grid.getChildCount() == 3);
        return activity;
    }

    private static void await(BooleanSupplier done) {
        // The deadline uses wall-clock time, not looper time, because the transfers run in real
        // time.
        long deadline = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        // The condition is checked again after the loop so a timeout fails with a message instead
        // of returning silently.
        assertTrue("timed out", done.getAsBoolean());
    }

    @Test
    public void showsTheCatalogueAsATwoColumnGridOfThumbnails() {
        ParallaxMainActivity activity = open(false);
        RecyclerView grid = activity.findViewById(R.id.parallax_rv);
        assertEquals(View.VISIBLE, grid.getVisibility());
        assertEquals(2, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        ImageView thumbnail = grid.getChildAt(0).findViewById(R.id.parallax_iv);
        await(() -> thumbnail.getDrawable() != null);
        // On a non-first run, either no dialog was ever created or the latest one is not showing.
        assertFalse(ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void firstRunShowsTheTutorialUntilItsFooterIsTapped() {
        ParallaxMainActivity activity = open(true);
        assertTrue(activity.getDemoDialog().isShowing());
        VideoView video = activity.getDemoDialog().findViewById(R.id.video_view);
        // The tutorial video URI is built from the package name and the raw resource id.
        assertEquals("android.resource://" + activity.getPackageName() + "/" + R.raw.tutorial,
                shadowOf(video).getVideoURIString());
        activity.getDemoDialog().findViewById(R.id.footer).performClick();
        assertFalse(activity.getDemoDialog().isShowing());
        // Tapping the footer dismisses the dialog and stores false, so later opens skip the
        // tutorial.
        assertFalse(activity.getSharedPreferences("prefs", 0).getBoolean("is3DFirst", true));
    }

    @Test
    public void tappingAThumbnailDownloadsItsLayersThenOpensTheChooser() throws Exception {
        ParallaxMainActivity activity = open(false);
        View overlay = activity.findViewById(R.id.progress_layout);
        ((RecyclerView) activity.findViewById(R.id.parallax_rv)).getChildAt(0).performClick();
        // The overlay is visible right after the click, before any download completes, and the
        // test then waits for it to hide.
        assertEquals(View.VISIBLE, overlay.getVisibility());
        await(() -> overlay.getVisibility() == View.GONE);
        assertChooserOpened(activity, "w1", 2);
        // Tapped again, the layers on disk are reused at once.
        ((RecyclerView) activity.findViewById(R.id.parallax_rv)).getChildAt(0).performClick();
        // No await here: the overlay must never appear on the reuse path.
        assertEquals(View.GONE, overlay.getVisibility());
        assertChooserOpened(activity, "w1", 2);
    }

    @Test
    public void aFailedDownloadShowsItsToastDeletesThePartsAndTheNextTapStillWorks() throws Exception {
        ParallaxMainActivity activity = open(false);
        View overlay = activity.findViewById(R.id.progress_layout);
        RecyclerView grid = activity.findViewById(R.id.parallax_rv);
        // The third tile's download fails; only the toast's prefix is checked.
        grid.getChildAt(2).performClick();
        await(() -> overlay.getVisibility() == View.GONE);
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Failed to download complete wallpaper"));
        // The partial w3 file is removed and no chooser starts. The later tap on the second tile
        // shows that the failure left nothing blocking.
        assertFalse(new File(activity.getFilesDir(), "wallpapers/w3.webp").exists());
        assertNull(shadowOf(activity).getNextStartedActivity());
        grid.getChildAt(1).performClick();
        await(() -> overlay.getVisibility() == View.GONE);
        assertChooserOpened(activity, "w2", 2);
    }

    /**
     * A local assertNull built on assertTrue, since the JUnit one is not imported here.
     */
    private static void assertNull(Object o) {
        assertTrue(o == null);
    }

    private static void assertChooserOpened(ParallaxMainActivity activity, String id, int layers) throws Exception {
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals("android.service.wallpaper.CHANGE_LIVE_WALLPAPER", chooser.getAction());
        assertEquals(new ComponentName(activity, MyWallpaperService.class),
                chooser.getParcelableExtra("android.service.wallpaper.extra.LIVE_WALLPAPER_COMPONENT"));
        // currentWallpaper is a JSON array whose entries are JSON object strings, hence getString
        // followed by new JSONObject. A missing key reads as an empty array, which the length
        // check would catch.
        JSONArray chosen = new JSONArray(activity.getSharedPreferences("prefs", 0).getString("currentWallpaper", "[]"));
        assertEquals(layers, chosen.length());
        for (int i = 0; i < layers; i++) {
            File file = new File(new JSONObject(chosen.getString(i)).getString("file"));
            // Each layer file must start with the wallpaper id and hold at least 40 bytes.
            assertTrue(file.getName().startsWith(id) && file.length() >= 40);
        }
    }

    @Test
    public void theBannerLoadsLogsItsPaidEventAndIsDestroyedWithTheScreen() {
        ParallaxMainActivity activity = open(false);
        AdView banner = activity.adController;
        assertNotNull(banner);
        assertEquals(banner, ((android.view.ViewGroup) activity.findViewById(R.id.am_banner_parallax_act)).getChildAt(0));
        // The paid event is taken as the last one logged, because the shared list may still hold
        // events from earlier tests.
        Pair<String, Bundle> paid = FirebaseAnalytics.getInstance(activity).events.get(FirebaseAnalytics.getInstance(activity).events.size() - 1);
        assertEquals(activity.adUnitId, paid.second.getString("adunitid"));
        // Pausing, stopping and destroying the activity must tear the banner down, leaving it with
        // no children.
        controller.pause().stop().destroy();
        assertEquals(0, banner.getChildCount());
    }

    @Test
    public void aBannerThatFailsToLoadLogsNothing() {
        MobileAds.failLoads = true;
        // The list is cleared through getInstance(null); the isEmpty check below relies on this
        // reaching the same list the activity logs to.
        FirebaseAnalytics.getInstance(null).events.clear();
        ParallaxMainActivity activity = open(false);
        // A failed load leaves the AdView with no children.
        assertEquals(0, activity.adController.getChildCount());
        assertTrue(FirebaseAnalytics.getInstance(activity).events.isEmpty());
    }
}
