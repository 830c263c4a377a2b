/*
 * Shows the home activity's second interstitial after a one-second pause, in two phases of the
 * same class. Kind 0 runs on a background thread, sleeps, and then posts a new instance with kind
 * 1 to the UI thread, where the dialog and the ad must be handled. Kind 1 closes the progress
 * dialog and shows secondInterstitialAd if it is still set, and otherwise opens the selected
 * wallpaper.
 */
package app.callbacks;

import android.app.Dialog;

import com.gardatix.transparentlivewallpaper.view.HomeActTransLWP;

public final class DelayedAdShowTask implements Runnable {
    public final int kind;
    public final AdLoadCallback owner;

    public DelayedAdShowTask(AdLoadCallback owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                // waits in the background, then continues on the UI thread
                try {
                    Thread.sleep(1000);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                DelayedAdShowTask runnable = new DelayedAdShowTask(this.owner, 1);
                HomeActTransLWP homeActTransLWP = this.owner.activity;
                homeActTransLWP.runOnUiThread(runnable);
                return;
            default:
                AdLoadCallback adLoadCallback = this.owner;
                HomeActTransLWP homeActivity = adLoadCallback.activity;
                // The field is read when this step runs, after the pause, not captured when the
                // task was built, so a load result cleared in the meantime leads to the wallpaper
                // instead.
                if (homeActivity.secondInterstitialAd != null) {
                    Dialog dialog = homeActivity.progressDialog;
                    if (dialog != null && dialog.isShowing()) {
                        homeActivity.progressDialog.dismiss();
                    }
                    // Dismissal is then handled by the kind 1 AdFullScreenCallback attached in
                    // AdLoadCallback, which clears this field and opens the wallpaper.
                    homeActivity.secondInterstitialAd.show(adLoadCallback.activity);
                    return;
                }
                HomeActTransLWP.openSelectedWallpaper(homeActivity);
                return;
        }
    }
}
