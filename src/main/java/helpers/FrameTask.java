package helpers;

import com.gardatix.transparentlivewallpaper.view.roses.RosesActivity;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

/**
 * The app's posted tasks that R8 merged into one class: the kind picks the body, the target is
 * the screen that posted it.
 */
public final class FrameTask implements Runnable {
    public final int kind;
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
                break;

            case 12: {
                // RosesActivity: its banner.
                RosesActivity activity = (RosesActivity) target;
                AdView adView = new AdView(activity);
                adView.setAdUnitId(activity.adUnitId);
                adView.setAdSize(AdSize.BANNER);
                // Parked until AdPaidEventListener builds (its case 0 is the shake screen's):
                // adView.setOnPaidEventListener(new AdPaidEventListener(activity, 1));
                activity.bannerAdView.removeAllViews();
                activity.bannerAdView.addView(adView);
                adView.loadAd(new AdRequest.Builder().build());
                activity.adController = adView;
                break;
            }

            default:
                break;
        }
    }
}
