package com.gardatix.transparentlivewallpaper.view;

import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.gardatix.transparentlivewallpaper.R;
import com.gardatix.transparentlivewallpaper.model.GoogleMobileAdsConsentManager;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.firebase.analytics.FirebaseAnalytics;

import app.callbacks.AdInitListener;

/**
 * The launcher's splash: gathers ad consent, starts the ads SDK (AdInitListener loads the
 * interstitial and the banner), then opens the next screen after the interstitial or without it.
 */
public class InitiatingScreenTransLWP extends AppCompatActivity {
    public InterstitialAd interstitialAd;
    public FrameLayout bannerContainer;
    public final String adUnitId = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
    public AdView loadedAd;
    public FirebaseAnalytics analyticsLogger;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_initiating_screen);
        analyticsLogger = FirebaseAnalytics.getInstance(this);
        // Ads start once consent gathering finishes, whether or not it reports an error.
        new GoogleMobileAdsConsentManager(this).gatherConsent(this,
                error -> MobileAds.initialize(this, new AdInitListener(this)));
    }

    /** The intro pager while the first run is not complete, else the home screen. */
    public final void openNextScreen() {
        // On a fresh install the key is absent and the default of true opens the intro.
        if (getSharedPreferences(AboutActivity.PREFS, MODE_PRIVATE).getBoolean(AboutActivity.FIRST_RUN, true)) {
            startActivity(new Intent(this, AboutActivity.class));
        } else {
            startActivity(new Intent(this, HomeActTransLWP.class));
        }
        // Finished so that Back does not return to the splash.
        finish();
    }
}
