package app.callbacks;

import android.app.Dialog;

import com.gardatix.transparentlivewallpaper.view.HomeActTransLWP;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Receives interstitial load results for the home screen; kind 0 fills firstInterstitialAd, any
 * other kind fills secondInterstitialAd.
 */
public final class AdLoadCallback extends a8.b_2 {
    public final int kind;
    public final HomeActTransLWP activity;

    public AdLoadCallback(HomeActTransLWP homeActTransLWP, int kind) {
        this.kind = kind;
        this.activity = homeActTransLWP;
    }

    /**
     * Stores the ad and registers a full screen callback with the same kind before handing off to
     * a background task, so closing the ad clears the matching field.
     */
    public final void onAdLoaded(a8.a_2 ad) {
        int kind = this.kind;
        HomeActTransLWP homeActTransLWP = this.activity;
        switch (kind) {
            case 0:
                homeActTransLWP.firstInterstitialAd = ad;
                ad.b(new AdFullScreenCallback(0, this));
                // A new single thread executor is created per load and never shut down here.
                ExecutorService newSingleThreadExecutor = Executors.newSingleThreadExecutor();
                FirstAdShowTask task = new FirstAdShowTask(this, 0);
                newSingleThreadExecutor.execute(task);
                return;
            default:
                homeActTransLWP.secondInterstitialAd = ad;
                ad.b(new AdFullScreenCallback(1, this));
                ExecutorService newSingleThreadExecutor2 = Executors.newSingleThreadExecutor();
                // Kind 0 of DelayedAdShowTask sleeps then posts back to the UI thread.
                DelayedAdShowTask runnable = new DelayedAdShowTask(this, 0);
                newSingleThreadExecutor2.execute(runnable);
                return;
        }
    }

    /**
     * On a load failure the loading dialog is dismissed and the wallpaper opens anyway, so a
     * missing ad never blocks the user.
     */
    @Override
    public final void s(p7.k_2 loadError) {
        int kind = this.kind;
        HomeActTransLWP homeActTransLWP = this.activity;
        switch (kind) {
            case 0:
                homeActTransLWP.firstInterstitialAd = null;
                Dialog dialog = homeActTransLWP.loadingDialog;
                if (dialog != null && dialog.isShowing()) {
                    homeActTransLWP.loadingDialog.dismiss();
                }
                HomeActTransLWP.openSelectedWallpaper(homeActTransLWP);
                return;
            default:
                homeActTransLWP.secondInterstitialAd = null;
                Dialog dialog2 = homeActTransLWP.loadingDialog;
                if (dialog2 != null && dialog2.isShowing()) {
                    homeActTransLWP.loadingDialog.dismiss();
                }
                HomeActTransLWP.openSelectedWallpaper(homeActTransLWP);
                return;
        }
    }

    /**
     * Both kinds route to the same handler; the cast expects the loaded ad object.
     */
    @Override
    public final void t(Object obj) {
        switch (this.kind) {
            case 0:
                onAdLoaded((a8.a_2) obj);
                return;
            default:
                onAdLoaded((a8.a_2) obj);
                return;
        }
    }
}
