/*
 * Drives the splash activity and checks where it goes next. On a first run it shows a banner and
 * an interstitial, logs a paid-ad impression and opens the intro screen. On a later run with ad
 * loads failing it opens the home screen. Both tests use startSplash, which creates the activity
 * and then advances the main looper clock so the delayed navigation can fire.
 */
package com.gardatix.transparentlivewallpaper.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.FrameLayout;

import org.robolectric.RuntimeEnvironment;

import com.gardatix.transparentlivewallpaper.R;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class InitiatingScreenTest {
    /**
     * MobileAds.failLoads is static, so it would stay set for later tests unless it is reset after
     * each one.
     */
    @After
    public void loadsSucceedAgain() {
        MobileAds.failLoads = false;
    }

    private InitiatingScreenTransLWP startSplash() {
        InitiatingScreenTransLWP splash = Robolectric.buildActivity(InitiatingScreenTransLWP.class).setup().get();
        // idleFor moves the paused main looper's clock forward two seconds and runs the work due
        // in that time; without it no next activity would be started yet.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        return splash;
    }

    @Test
    public void firstRunShowsTheInterstitialAndBannerThenOpensTheIntro() {
        InitiatingScreenTransLWP splash = startSplash();
        FrameLayout banner = splash.findViewById(R.id.am_banner_splash_init_tlw);
        assertTrue(banner.getChildAt(0) instanceof AdView);
        assertEquals("paid_ad_impression", FirebaseAnalytics.getInstance(splash).events.get(0).first);
        assertEquals(AboutActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void withoutAnAdALaterRunOpensTheHomeScreen() {
        Context context = RuntimeEnvironment.getApplication();
        // commit writes synchronously, so the stored false is in place before setup reads it and
        // the run counts as a later one.
        context.getSharedPreferences(AboutActivity.PREFS, Context.MODE_PRIVATE).edit().putBoolean(AboutActivity.FIRST_RUN, false).commit();
        MobileAds.failLoads = true;
        InitiatingScreenTransLWP splash = startSplash();
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(HomeActTransLWP.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }
}
