/*
 * Covers the home screen: its native ad and refresh button, tiles that open live-wallpaper
 * choosers or activities, the permission gate shown while camera and media permissions are
 * missing, the bottom-sheet menu, the exit dialog on back, and interstitials shown on given tap
 * counts. The MobileAds and FirebaseAnalytics classes used here expose a failLoads switch and a
 * recorded events list. That static state, together with HomeActTransLWP.count, is reset in open
 * and reset so tests cannot leak into each other. Most clicks are followed by idling the main
 * looper so queued callbacks run before the asserts.
 */
package com.gardatix.transparentlivewallpaper.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import com.gardatix.transparentlivewallpaper.R;
import com.gardatix.transparentlivewallpaper.compass.CompassMainActivity;
import com.gardatix.transparentlivewallpaper.myTransServices.MyLiveShakeWallService;
import com.gardatix.transparentlivewallpaper.myTransServices.MyMirrorWallpaperService;
import com.gardatix.transparentlivewallpaper.myTransServices.MyTransparentWallpaperService;
import com.gardatix.transparentlivewallpaper.view.roses.RosesActivity;
import com.gardatix.transparentlivewallpaper.view.shakeWallpaper.ShakeSettingsActivity;
import com.google.android.gms.ads.MobileAds;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity.PermissionsRequest;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class HomeActTransLWPTest {
    /**
     * Granting all four lets tiles pass the gate; the gate's own request is expected to list four
     * permissions as well.
     */
    private static final String[] GATE = {Manifest.permission.CAMERA, Manifest.permission.MODIFY_AUDIO_SETTINGS,
            Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED};

    private final Application app = RuntimeEnvironment.getApplication();
    private ActivityController<HomeActTransLWP> controller;
    private HomeActTransLWP home;

    @Before
    public void open() {
        // The static tap counter drives which tap shows an interstitial, so each test starts it
        // from zero.
        HomeActTransLWP.count = 0;
        // The events list survives between tests, so it is cleared to make index 0 this test's
        // first logged event.
        FirebaseAnalytics.getInstance(app).events.clear();
        controller = Robolectric.buildActivity(HomeActTransLWP.class).setup();
        home = controller.get();
        // Runs the ad-load callbacks queued during setup, so the home ad is in place before any
        // test looks.
        ShadowLooper.idleMainLooper();
    }

    @After
    public void reset() {
        // failLoads is static, so leaving it on would make later tests' ads fail.
        MobileAds.failLoads = false;
    }

    /**
     * Each call takes one intent off the shadow's started-activity queue, or returns null if the
     * click started nothing.
     */
    private Intent tap(int id) {
        home.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
        return shadowOf(home).getNextStartedActivity();
    }

    /**
     * Fails unless the intent is the live-wallpaper change action, then returns the wallpaper
     * class named in its extra.
     */
    private static String wallpaperOf(Intent intent) {
        assertEquals(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER, intent.getAction());
        return ((ComponentName) intent.getParcelableExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT)).getClassName();
    }

    private static String classOf(Intent intent) {
        return intent.getComponent().getClassName();
    }

    @Test
    public void opensWithTilesAndRendersTheHomeAdLoggingItsPaidEvent() {
        ViewGroup placeholder = home.findViewById(R.id.fl_adplaceholder_hm_trans);
        assertEquals(1, placeholder.getChildCount());
        assertEquals("Test ad", ((TextView) placeholder.findViewById(R.id.ad_headline)).getText().toString());
        assertEquals("Video status: Ad does not contain a video asset.", home.videoStatusText.getText().toString());
        assertTrue(home.refreshButton.isEnabled());
        // The home ad's load is expected to log a paid event first.
        assertEquals("paid_ad_impression", FirebaseAnalytics.getInstance(app).events.get(0).first);

        // refresh: disabled while the next ad loads, a new ad replaces the old one
        home.refreshButton.performClick();
        assertFalse(home.refreshButton.isEnabled());
        ShadowLooper.idleMainLooper();
        assertTrue(home.refreshButton.isEnabled());
        assertEquals(1, placeholder.getChildCount());
    }

    @Test
    public void failedHomeAdLoadReenablesRefreshAndShowsNoAd() {
        MobileAds.failLoads = true;
        home.refreshButton.performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(home.refreshButton.isEnabled());
        assertEquals("", home.videoStatusText.getText().toString());
    }

    @Test
    public void tilesOpenTheirWallpaperOrScreenOnceGranted() {
        shadowOf(app).grantPermissions(GATE);
        // After the loop Settings reads Default, so one of the tiles is expected to overwrite the
        // Manual set here.
        app.getSharedPreferences("SharedData", 0).edit().putString("Settings", "Manual").commit();
        int[] tiles = {R.id.tlw, R.id.mirror, R.id.shake, R.id.parralax, R.id.llCompass, R.id.live};
        String[] targets = {MyTransparentWallpaperService.class.getName(), MyMirrorWallpaperService.class.getName(),
                MyLiveShakeWallService.class.getName(), ParallaxMainActivity.class.getName(),
                CompassMainActivity.class.getName(), MoreLiveActivity.class.getName()};
        for (int i = 0; i < tiles.length; i++) {
            // Reset each turn, so no tap reaches the interstitial turns (3 and 6) and every tile
            // opens at once.
            HomeActTransLWP.count = 0;
            Intent started = tap(tiles[i]);
            // The first three tiles open wallpaper choosers and the other three open activities.
            assertEquals(targets[i], i < 3 ? wallpaperOf(started) : classOf(started));
        }
        assertEquals("Default", app.getSharedPreferences("SharedData", 0).getString("Settings", null));
    }

    @Test
    public void wallpaperTileToastsWhenTheChooserCannotOpen() {
        shadowOf(app).grantPermissions(GATE);
        // Makes startActivity fail when nothing resolves the intent, so the chooser cannot open
        // and the toast is expected instead.
        shadowOf(app).checkActivities(true);
        assertNull(tap(R.id.tlw));
        assertEquals("Wallpaper not installed", ShadowToast.getTextOfLatestToast());
        ShadowToast.reset();
        // The snowfall row in the menu sheet is expected to fail the same way.
        assertNull(row(R.id.bs_snowfall_wall_id));
        assertEquals("Wallpaper not installed", ShadowToast.getTextOfLatestToast());
    }

    /**
     * With no permissions granted, tapping mirror starts nothing, shows the gate dialog and dims
     * the screen to 0.1 alpha.
     */
    private Dialog gate() {
        assertNull(tap(R.id.mirror));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(0.1f, home.homeViews.root.getAlpha(), 0.001f);
        return dialog;
    }

    @Test
    public void gateNoClosesTheDialogAndRestoresTheScreen() {
        Dialog dialog = gate();
        dialog.findViewById(R.id.no_btn).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(1f, home.homeViews.root.getAlpha(), 0.001f);
        assertNull(shadowOf(home).getNextStartedActivity());
    }

    /** Answers the permission request the gate's Yes made: the first permission as given. */
    private String[] answer(int first) {
        PermissionsRequest request = shadowOf(home).getLastRequestedPermission();
        String[] asked = request.requestedPermissions;
        // Takes the system permission screen off the queue, so only the tile's own launch can
        // follow.
        shadowOf(home).getNextStartedActivity(); // the system's permission screen
        int[] results = new int[asked.length];
        // Only the first result is set; the rest stay 0, which equals PERMISSION_GRANTED, so one
        // denial can come only from the first permission.
        results[0] = first;
        if (first == PackageManager.PERMISSION_GRANTED) {
            // Also grants in the shadow app so permission checks agree with the results when the
            // tile runs again.
            shadowOf(app).grantPermissions(asked);
        }
        home.onRequestPermissionsResult(request.requestCode, asked, results);
        ShadowLooper.idleMainLooper();
        return asked;
    }

    @Test
    public void gateYesRequestsTheSdkSetAndAFullGrantRunsTheTileAgain() {
        Dialog dialog = gate();
        dialog.findViewById(R.id.yes_btn).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(1f, home.homeViews.root.getAlpha(), 0.001f);
        // Four entries, the same set as GATE.
        assertEquals(4, answer(PackageManager.PERMISSION_GRANTED).length);
        assertEquals(MyMirrorWallpaperService.class.getName(), wallpaperOf(shadowOf(home).getNextStartedActivity()));
    }

    @Test
    public void aDeniedPermissionIsNamedInAToast() {
        gate().findViewById(R.id.yes_btn).performClick();
        String[] asked = answer(PackageManager.PERMISSION_DENIED);
        // The toast is expected to start with the denied permission's name.
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith(asked[0] + " is not granted"));
        assertNull(shadowOf(home).getNextStartedActivity());
    }

    private BottomSheetDialog sheet() {
        home.homeViews.toggleButton.performClick();
        BottomSheetDialog sheet = (BottomSheetDialog) ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        return sheet;
    }

    private Intent row(int id) {
        BottomSheetDialog sheet = sheet();
        sheet.findViewById(id).performClick();
        assertFalse(sheet.isShowing());
        return shadowOf(home).getNextStartedActivity();
    }

    @Test
    public void menuSheetRowsOpenTheirScreens() {
        sheet();
        // The status bar is expected black while the sheet is open and white again after it is
        // dismissed.
        assertEquals(Color.BLACK, home.getWindow().getStatusBarColor());
        ShadowDialog.getLatestDialog().dismiss();
        ShadowLooper.idleMainLooper();
        assertEquals(Color.WHITE, home.getWindow().getStatusBarColor());

        assertEquals(Intent.ACTION_CHOOSER, row(R.id.bs_share_id).getAction());
        assertEquals("market://details?id=com.example.sampleapp", row(R.id.bs_rate_id).getDataString());
        Intent about = row(R.id.bs_abt_info_id);
        assertEquals(AboutActivity.class.getName(), classOf(about));
        assertTrue(about.getBooleanExtra("about", false));
        assertEquals(ShakeSettingsActivity.class.getName(), classOf(row(R.id.bs_shake_sett_id)));
        // The close row only dismisses the sheet and starts nothing.
        assertNull(row(R.id.btnclose_bs));
        // The rose row is expected to need only the camera permission.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        assertEquals(RosesActivity.class.getName(), classOf(row(R.id.bs_rose_lwp_id)));
    }

    @Test
    public void backShowsTheExitDialogWithItsAdNoCancelsYesLeaves() {
        home.onBackPressed();
        ShadowLooper.idleMainLooper();
        Dialog exit = home.dialog_exit;
        assertTrue(exit.isShowing());
        // Back and outside taps cannot close the exit dialog; only its buttons can.
        assertFalse(shadowOf(exit).isCancelable());
        ViewGroup placeholder = exit.findViewById(R.id.fl_adplaceholder_exit_d);
        assertEquals("Test ad", ((TextView) placeholder.findViewById(R.id.ad_headline)).getText().toString());
        assertTrue(home.exitRefreshButton.isEnabled());
        assertEquals("Video status: Ad does not contain a video asset.", home.exitVideoStatusText.getText().toString());
        // Two events since the clear in open: the home ad's paid impression and one more logged by
        // the time the exit ad loads.
        assertEquals(2, FirebaseAnalytics.getInstance(app).events.size());

        exit.findViewById(R.id.no_btn_id).performClick();
        assertFalse(exit.isShowing());
        assertFalse(home.isFinishing());

        home.onBackPressed();
        home.dialog_exit.findViewById(R.id.yes_btn_id).performClick();
        assertFalse(home.dialog_exit.isShowing());
        assertTrue(home.isFinishing());
    }

    @Test
    public void failedExitAdLoadReenablesItsRefresh() {
        MobileAds.failLoads = true;
        home.onBackPressed();
        // Refresh is disabled as soon as the load starts and comes back on only when the failure
        // callback runs on the looper.
        assertFalse(home.exitRefreshButton.isEnabled());
        ShadowLooper.idleMainLooper();
        assertTrue(home.exitRefreshButton.isEnabled());
        assertEquals(0, ((ViewGroup) home.dialog_exit.findViewById(R.id.fl_adplaceholder_exit_d)).getChildCount());
    }

    @Test
    public void destroyReleasesTheAdsAndClosesTheExitDialog() {
        home.onBackPressed();
        ShadowLooper.idleMainLooper();
        // Drives the activity through pause, stop and destroy, which is expected to dismiss the
        // open exit dialog.
        controller.pause().stop().destroy();
        assertFalse(home.dialog_exit.isShowing());
    }

    /** Taps a tile on the given turn of the counter and waits (bounded) for the screen it opens. */
    private Intent adTurn(int turn, int id) throws InterruptedException {
        shadowOf(app).grantPermissions(GATE);
        // Setting count to turn - 1 makes this click the turn-th tap.
        HomeActTransLWP.count = turn - 1;
        home.findViewById(id).performClick();
        // A progress dialog is expected while the interstitial loads.
        assertTrue(home.progressDialog.isShowing());
        // Advances one second of looper time, then polls up to 100 times with 50 ms real sleeps,
        // about 5 s, for work that the looper alone does not finish.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        for (int i = 0; i < 100; i++) {
            ShadowLooper.idleMainLooper();
            Intent started = shadowOf(home).getNextStartedActivity();
            if (started != null) {
                assertFalse(home.progressDialog.isShowing());
                return started;
            }
            Thread.sleep(50);
        }
        throw new AssertionError("the tile did not open");
    }

    @Test
    public void thirdTapShowsTheFirstInterstitialThenOpensTheTile() throws Exception {
        assertEquals(CompassMainActivity.class.getName(), classOf(adTurn(3, R.id.llCompass)));
        // The first interstitial is expected to be dropped once shown.
        assertNull(home.firstInterstitialAd);
    }

    @Test
    public void sixthTapShowsTheSecondInterstitialThenOpensTheTile() throws Exception {
        assertEquals(ParallaxMainActivity.class.getName(), classOf(adTurn(6, R.id.parralax)));
        assertNull(home.secondInterstitialAd);
    }

    @Test
    public void aFailedInterstitialLoadOpensTheTile() throws Exception {
        MobileAds.failLoads = true;
        // Even when the interstitial fails to load, the tile still opens its wallpaper chooser.
        assertEquals(MyMirrorWallpaperService.class.getName(), wallpaperOf(adTurn(3, R.id.mirror)));
    }
}
