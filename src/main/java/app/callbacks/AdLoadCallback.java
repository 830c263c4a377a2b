/*
 * Receives the result of loading one of the home activity's two interstitials, chosen by kind: 0
 * fills firstInterstitialAd, and any other value fills secondInterstitialAd. On success it stores
 * the ad and attaches an AdFullScreenCallback with the matching kind 0 or 1, so a later dismissal
 * clears the same field. It then hands the show step to a background task. On failure it clears
 * the field, closes the progress dialog if it is showing and opens the selected wallpaper
 * directly, so a missing ad does not stop the user.
 */
package app.callbacks;

import android.app.Dialog;

import com.gardatix.transparentlivewallpaper.view.HomeActTransLWP;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class AdLoadCallback extends InterstitialAdLoadCallback {
    /**
     * Any non-zero value selects the second ad.
     */
    public final int kind;
    public final HomeActTransLWP activity;

    public AdLoadCallback(HomeActTransLWP activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onAdLoaded(InterstitialAd ad) {
        HomeActTransLWP homeActTransLWP = this.activity;
        switch (kind) {
            case 0:
                homeActTransLWP.firstInterstitialAd = ad;
                // Passing this as the target lets the full-screen callback reach the home activity
                // through the activity field.
                ad.setFullScreenContentCallback(new AdFullScreenCallback(0, this));
                // A new single thread executor is created per load; shutdown lets its thread end
                // once the task has run.
                ExecutorService executor = Executors.newSingleThreadExecutor();
                FirstAdShowTask task = new FirstAdShowTask(this, 0);
                executor.execute(task);
                executor.shutdown();
                return;
            default:
                homeActTransLWP.secondInterstitialAd = ad;
                ad.setFullScreenContentCallback(new AdFullScreenCallback(1, this));
                ExecutorService secondExecutor = Executors.newSingleThreadExecutor();
                // With kind 0 the task sleeps one second off the calling thread and then posts its
                // kind 1 step to the UI thread, which shows the second ad. Running it directly
                // here would hold up the thread delivering onAdLoaded for that second.
                DelayedAdShowTask runnable = new DelayedAdShowTask(this, 0);
                secondExecutor.execute(runnable);
                secondExecutor.shutdown();
                return;
        }
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadError) {
        HomeActTransLWP homeActTransLWP = this.activity;
        switch (kind) {
            case 0:
                homeActTransLWP.firstInterstitialAd = null;
                Dialog dialog = homeActTransLWP.progressDialog;
                // The null check covers a dialog that was never created; isShowing avoids
                // dismissing one that is already closed.
                if (dialog != null && dialog.isShowing()) {
                    homeActTransLWP.progressDialog.dismiss();
                }
                HomeActTransLWP.openSelectedWallpaper(homeActTransLWP);
                return;
            default:
                // Same handling as the first ad; only the field differs.
                homeActTransLWP.secondInterstitialAd = null;
                Dialog secondDialog = homeActTransLWP.progressDialog;
                if (secondDialog != null && secondDialog.isShowing()) {
                    homeActTransLWP.progressDialog.dismiss();
                }
                HomeActTransLWP.openSelectedWallpaper(homeActTransLWP);
                return;
        }
    }
}
