/*
 * Runnable that builds a banner AdView for the screen held in target and puts it in that screen's
 * banner container, with the kind code picking which screen type is expected. Kind 11 expects a
 * ParallaxMainActivity and logs each paid event itself; kind 12 expects a RosesActivity and hands
 * paid events to AdPaidEventListener. Any other kind does nothing. Each run makes a fresh AdView,
 * replaces whatever the container held, starts loading and stores the view in the screen's
 * adController field.
 */
package helpers;

import android.os.Bundle;

import app.shake.handlers.AdPaidEventListener;

import com.gardatix.transparentlivewallpaper.view.ParallaxMainActivity;
import com.gardatix.transparentlivewallpaper.view.roses.RosesActivity;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

/**
 * The app's posted tasks that R8 merged into one class: the kind picks the body, the target is
 * the screen that posted it.
 */
public final class FrameTask implements Runnable {
    /**
     * Selects the branch in run; only 11 and 12 have a body.
     */
    public final int kind;
    /**
     * Must be the activity class that matches kind, or the cast in run throws ClassCastException.
     */
    public final Object target;

    public FrameTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 11:
                // ParallaxMainActivity: its banner.
                {
                    ParallaxMainActivity parallax = (ParallaxMainActivity) target;
                    AdView adView = new AdView(parallax);
                    adView.setAdUnitId(parallax.adUnitId);
                    adView.setAdSize(AdSize.BANNER);
                    // Logs the paid ad value together with the ad unit and the serving network
                    adView.setOnPaidEventListener(adValue -> {
                        Bundle bundle = new Bundle();
                        bundle.putLong("valuemicros", adValue.getValueMicros());
                        bundle.putString("currency", adValue.getCurrencyCode());
                        bundle.putInt("precision", adValue.getPrecisionType());
                        bundle.putString("adunitid", parallax.adUnitId);
                        // Read when the paid event fires rather than at setup, because the
                        // response info comes from the load started below.
                        bundle.putString("network", adView.getResponseInfo().getLoadedAdapterResponseInfo().getAdSourceName());
                        parallax.analytics.logEvent("paid_ad_impression", bundle);
                    });
                    parallax.adController = adView;
                    // Clearing first keeps a single banner in the container even if the task is
                    // posted more than once.
                    parallax.bannerAdView.removeAllViews();
                    parallax.bannerAdView.addView(adView);
                    adView.loadAd(new AdRequest.Builder().build());
                }
                break;

            case 12: {
                // RosesActivity: its banner.
                RosesActivity activity = (RosesActivity) target;
                AdView adView = new AdView(activity);
                adView.setAdUnitId(activity.adUnitId);
                adView.setAdSize(AdSize.BANNER);
                adView.setOnPaidEventListener(new AdPaidEventListener(activity, 1));
                activity.bannerAdView.removeAllViews();
                activity.bannerAdView.addView(adView);
                adView.loadAd(new AdRequest.Builder().build());
                // Stored only after loading has started, unlike case 11, which stores it before
                // attaching the view.
                activity.adController = adView;
                break;
            }

            default:
                break;
        }
    }
}
