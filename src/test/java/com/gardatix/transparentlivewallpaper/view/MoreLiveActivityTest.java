/*
 * Exercises the screen of live wallpaper tiles: its native ad and refresh button, which activity
 * or wallpaper service each tile opens, the interstitial shown on every second tap, and the
 * permission callback. Each test gets a fresh activity from open. tap clicks a view, drains the
 * main looper and returns the next started intent. targetOf reduces that intent to a class name.
 * adTurn builds on tap to step through the progress dialog, the countdown and the interstitial.
 */
package com.gardatix.transparentlivewallpaper.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import com.gardatix.transparentlivewallpaper.R;
import com.gardatix.transparentlivewallpaper.lanriLor.LanriLorActivity;
import com.gardatix.transparentlivewallpaper.myTransServices.AquariumService;
import com.gardatix.transparentlivewallpaper.myTransServices.MyLiveWallSnowService;
import com.gardatix.transparentlivewallpaper.view.roses.RosesActivity;
import com.google.android.gms.ads.MobileAds;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.PermissionsRequest;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MoreLiveActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private MoreLiveActivity more;

    @Before
    public void open() {
        // getInstance hands out a shared event list, so entries left by earlier tests are cleared
        // first; the first test then reads events.get(0) as this activity's event.
        FirebaseAnalytics.getInstance(app).events.clear();
        more = Robolectric.buildActivity(MoreLiveActivity.class).setup().get();
        // Running the queued main-thread work lets the native ad load finish before any test
        // inspects the placeholder.
        ShadowLooper.idleMainLooper();
    }

    @After
    public void reset() {
        MobileAds.failLoads = false;
    }

    private Intent tap(int id) {
        more.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
        return shadowOf(more).getNextStartedActivity();
    }

    private static String targetOf(Intent intent) {
        // Wallpaper tiles start the chooser with the service in an extra, while other tiles name
        // an activity component. The extra is used when present, so both kinds reduce to one class
        // name.
        ComponentName wallpaper = intent.getParcelableExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT);
        return (wallpaper != null ? wallpaper : intent.getComponent()).getClassName();
    }

    @Test
    public void opensAndRendersItsNativeAdLoggingThePaidEvent() {
        ViewGroup placeholder = more.findViewById(R.id.fl_adplaceholder_more_live_walls);
        assertEquals("Test ad", ((TextView) placeholder.findViewById(R.id.ad_headline)).getText().toString());
        assertEquals("Video status: Ad does not contain a video asset.", more.getVideoStatusText().getText().toString());
        assertTrue(more.refresh.isEnabled());
        assertEquals("YOUR_NATIVE_AD_UNIT_ID", FirebaseAnalytics.getInstance(app).events.get(0).second.getString("adunitid"));

        // Refresh is disabled at the click itself, before the looper runs the reload; afterward
        // the placeholder still holds exactly one view.
        more.refresh.performClick();
        assertFalse(more.refresh.isEnabled());
        ShadowLooper.idleMainLooper();
        assertEquals(1, placeholder.getChildCount());
    }

    @Test
    public void failedNativeAdReenablesRefresh() {
        // With loads failing, only the failure callback can turn the button back on.
        MobileAds.failLoads = true;
        more.refresh.performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(more.refresh.isEnabled());
    }

    private void noNetwork() {
        // With no active network, four taps in a row each open their target directly, including
        // the second, which would otherwise be the ad turn.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
    }

    @Test
    public void withoutANetworkEveryTileOpensAtOnce() {
        noNetwork();
        assertEquals(AquariumService.class.getName(), targetOf(tap(R.id.fish)));
        assertEquals(MyLiveWallSnowService.class.getName(), targetOf(tap(R.id.blw)));
        assertEquals(RosesActivity.class.getName(), targetOf(tap(R.id.rose)));
        assertEquals(LanriLorActivity.class.getName(), targetOf(tap(R.id.volume)));
    }

    @Test
    public void fishToastsWhenTheChooserCannotOpen() {
        // checkActivities(true) makes startActivity throw when nothing resolves the intent, so the
        // chooser cannot open and the screen shows its toast instead.
        shadowOf(app).checkActivities(true);
        assertNull(tap(R.id.fish));
        assertEquals("Wallpaper not installed", ShadowToast.getTextOfLatestToast());
    }

    /** The second tap is the ad turn: dialog, countdown, interstitial; then (bounded wait) the tile. */
    private Intent adTurn(int id) throws InterruptedException {
        // This first tap opens its tile at once and moves the counter, so the next tap is the ad
        // turn.
        assertEquals(LanriLorActivity.class.getName(), targetOf(tap(R.id.volume)));
        more.findViewById(id).performClick();
        assertTrue(more.getProgressDialog().isShowing());
        // Advancing 1.5 seconds of looper time runs the countdown shown under the dialog.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        // Real time passes between polls, so work that is not driven by the looper clock can
        // finish; 100 tries, 50 ms apart, bound the wait to about five seconds.
        for (int i = 0; i < 100; i++) {
            ShadowLooper.idleMainLooper();
            Intent started = shadowOf(more).getNextStartedActivity();
            if (started != null) {
                assertFalse(more.getProgressDialog().isShowing());
                // Once the tile opens, the dialog is gone and the interstitial reference has been
                // cleared.
                assertNull(more.interstitialAd);
                return started;
            }
            Thread.sleep(50);
        }
        throw new AssertionError("the tile did not open");
    }

    @Test
    public void secondTapShowsAnInterstitialThenOpensTheTile() throws Exception {
        assertEquals(RosesActivity.class.getName(), targetOf(adTurn(R.id.rose)));
        // the counter went back to 0: the next tap opens at once
        assertEquals(MyLiveWallSnowService.class.getName(), targetOf(tap(R.id.blw)));
    }

    @Test
    public void aFailedInterstitialOpensTheTile() throws Exception {
        MobileAds.failLoads = true;
        // A failed interstitial load still ends with the tile opening, through the same adTurn
        // path.
        assertEquals(AquariumService.class.getName(), targetOf(adTurn(R.id.fish)));
    }

    @Test
    public void permissionResultRetriesTheLastTileOrNamesTheMissingOne() {
        noNetwork(); // the retry is a tap too: keep it off the ad turn
        // Tapping volume records it as the last tile, which a granted permission result then
        // reopens.
        tap(R.id.volume);
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        // CAMERA is already granted, so the launcher reports it as granted and the activity
        // retries the last tile.
        more.getPermissionLauncher().launch(new String[] {Manifest.permission.CAMERA});
        ShadowLooper.idleMainLooper();
        assertEquals(LanriLorActivity.class.getName(), targetOf(shadowOf(more).getNextStartedActivity()));

        // Storage is not granted, so the shadow records a request; the denial is then fed back by
        // hand through onRequestPermissionsResult.
        more.getPermissionLauncher().launch(new String[] {Manifest.permission.READ_EXTERNAL_STORAGE});
        PermissionsRequest request = shadowOf(more).getLastRequestedPermission();
        shadowOf(more).getNextStartedActivity(); // the system's permission screen
        more.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[] {PackageManager.PERMISSION_DENIED});
        ShadowLooper.idleMainLooper();
        assertTrue(ShadowToast.getTextOfLatestToast().contains("Storage permission is required"));
        // A denial names the missing permission in a toast and starts nothing.
        assertNull(shadowOf(more).getNextStartedActivity());
    }
}
