package y6;

import android.app.Dialog;
import android.os.Handler;
import android.os.Looper;

import com.gardatix.transparentlivewallpaper.view.InitiatingScreenTransLWP;
import com.gardatix.transparentlivewallpaper.view.MoreLiveActivity;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import java.util.concurrent.Executors;

import app.callbacks.AdFullScreenCallback;
import app.callbacks.AdShowRunnable;
import app.callbacks.DelayedDialogRunnable;

/**
 * The app's interstitial load callbacks that R8 merged into one class; screen is the one that
 * asked. Kind 1 (the splash): keep the ad and show it a second later, or move on without it.
 * Kind 2 (the more-live screen): keep the ad and show it a second later, or close the loading
 * dialog and open the tapped tile.
 */
public final class InterstitialLoadCallback extends InterstitialAdLoadCallback {
    public final int kind;
    public final Object screen;

    public InterstitialLoadCallback(int kind, Object screen) {
        this.kind = kind;
        this.screen = screen;
    }

    @Override
    public final void onAdLoaded(InterstitialAd ad) {
        // screen must match the kind (the splash for 1, the more-live screen for 2), or the cast
        // throws.
        switch (kind) {
            case 1:
                ((InitiatingScreenTransLWP) screen).interstitialAd = ad;
                // Posted to the main looper 1000 ms later. Case 0 follows a load and case 1 a
                // failure, so the splash goes on either way.
                new Handler(Looper.getMainLooper()).postDelayed(new AdShowRunnable(this, 0), 1000);
                return;
            case 2:
                MoreLiveActivity moreLive = (MoreLiveActivity) screen;
                moreLive.interstitialAd = ad;
                // The callback is set before the ad is shown, so the ad's full-screen events reach
                // the more-live screen.
                ad.setFullScreenContentCallback(new AdFullScreenCallback(3, moreLive));
                // The wait before the dialog step runs on its own single-thread executor, off the
                // main thread.
                Executors.newSingleThreadExecutor().execute(new DelayedDialogRunnable(moreLive, 0));
                return;
            default:
                return;
        }
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        switch (kind) {
            case 1:
                ((InitiatingScreenTransLWP) screen).interstitialAd = null;
                new Handler(Looper.getMainLooper()).postDelayed(new AdShowRunnable(this, 1), 1000);
                return;
            case 2:
                MoreLiveActivity moreLive = (MoreLiveActivity) screen;
                moreLive.interstitialAd = null;
                Dialog dialog = moreLive.getProgressDialog();
                // The dialog may never have been created or may be closed already.
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
                // A failed load still opens the tapped tile, just without an ad.
                MoreLiveActivity.startSelectedWallpaper(moreLive);
                return;
            default:
                return;
        }
    }
}
