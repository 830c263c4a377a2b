/*
 * Runs once the Mobile Ads SDK finishes initializing for the splash activity. It starts loading
 * that activity's interstitial with a y6.InterstitialLoadCallback built with mode 1. It then looks
 * up the splash banner container and posts a banner task to that view, so the banner work runs
 * later from the view's message queue rather than inside this callback.
 */
package app.callbacks;

import android.widget.FrameLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.gardatix.transparentlivewallpaper.R;
import com.gardatix.transparentlivewallpaper.view.InitiatingScreenTransLWP;

public final class AdInitListener implements OnInitializationCompleteListener {
    public final InitiatingScreenTransLWP activity;

    public AdInitListener(InitiatingScreenTransLWP activity) {
        this.activity = activity;
    }

    @Override
    public final void onInitializationComplete(InitializationStatus status) {
        InitiatingScreenTransLWP initiatingScreenTransLWP = this.activity;
        // The load is asynchronous; its result arrives later through the callback, not here.
        InterstitialAd.load(initiatingScreenTransLWP, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", new AdRequest.Builder().build(), new y6.InterstitialLoadCallback(1, initiatingScreenTransLWP));
        // The activity's content view must already be set; otherwise findViewById returns null and
        // the post call on the next line throws NullPointerException.
        initiatingScreenTransLWP.bannerContainer = (FrameLayout) initiatingScreenTransLWP.findViewById(R.id.am_banner_splash_init_tlw);
        initiatingScreenTransLWP.bannerContainer.post(new androidx.activity.BannerLoadTask(24, this));
    }
}
