package androidx.activity;

import app.shake.handlers.AdPaidEventListener;

import com.gardatix.transparentlivewallpaper.view.shakeWallpaper.ShakeSettingsActivity;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import com.gardatix.transparentlivewallpaper.view.InitiatingScreenTransLWP;

import app.adapter.WrapperAdapter;
import app.callbacks.AdInitListener;

/**
 * The app's posted tasks that R8 merged into one class (under an AndroidX package name): the
 * kind picks the body, the target is the object that posted it.
 */
public final class BannerLoadTask implements Runnable {
    public final int kind;
    public final Object target;

    public BannerLoadTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 24: {
                // AdInitListener: the splash screen's banner.
                InitiatingScreenTransLWP activity = ((AdInitListener) target).activity;
                AdView adView = new AdView(activity);
                // The new view is stored on the activity before it loads, so the activity always
                // refers to the banner it is showing.
                activity.loadedAd = adView;
                adView.setAdUnitId(activity.adUnitId);
                adView.setAdSize(AdSize.BANNER);
                // Clearing the container first means running this task again swaps in the new
                // banner instead of stacking a second one.
                activity.bannerContainer.removeAllViews();
                activity.bannerContainer.addView(adView);
                // The paid event logs the ad's value with its unit and serving network.
                adView.setOnPaidEventListener(new WrapperAdapter(24, activity));
                // The unit and size are set before loadAd, which needs both, and the paid listener
                // is set before loading as well.
                adView.loadAd(new AdRequest.Builder().build());
                break;
            }

            case 25:
                // ShakeSettingsActivity: its banner.
                {
                    ShakeSettingsActivity shakeSettings = (ShakeSettingsActivity) target;
                    AdView adView = new AdView(shakeSettings);
                    shakeSettings.adController = adView;
                    adView.setAdUnitId(shakeSettings.bannerAdUnitId);
                    adView.setAdSize(AdSize.BANNER);
                    shakeSettings.bannerLayout.removeAllViews();
                    shakeSettings.bannerLayout.addView(adView);
                    adView.setOnPaidEventListener(new AdPaidEventListener(shakeSettings, 0));
                    adView.loadAd(new AdRequest.Builder().build());
                }
                break;

            // Any other kind does nothing.
            default:
                break;
        }
    }
}
