/*
 * Shows the first interstitial ad after a short wait, in two steps handled by this one class. Code
 * 0 sleeps one second on whatever thread runs it, then posts a code-1 instance to the activity's
 * UI thread. Code 1 dismisses the progress dialog if it is showing and shows the ad. When no ad is
 * held, it opens the selected wallpaper directly.
 */
package app.callbacks;

import android.app.Dialog;

import com.gardatix.transparentlivewallpaper.view.HomeActTransLWP;

public final class FirstAdShowTask implements Runnable {

    public final int action;
    public final AdLoadCallback host;




    public FirstAdShowTask(AdLoadCallback host, int action) {
        this.action = action;
        this.host = host;
    }


    @Override
    public final void run() {
        switch (this.action) {
            case 0:
                AdLoadCallback adLoadCallback = this.host;
                try {
                    // An interruption or any other exception is printed, and the task still goes
                    // on to the UI step.
                    Thread.sleep(1000L);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                adLoadCallback.activity.runOnUiThread(new FirstAdShowTask(adLoadCallback, 1));
                return;
            default:
                HomeActTransLWP homeActTransLWP = this.host.activity;
                // Null means no ad is held, so the user goes straight to the selected wallpaper.
                if (homeActTransLWP.firstInterstitialAd != null) {
                    Dialog dialog = homeActTransLWP.progressDialog;
                    if (dialog != null && dialog.isShowing()) {
                        homeActTransLWP.progressDialog.dismiss();
                    }
                    homeActTransLWP.firstInterstitialAd.show(homeActTransLWP);
                    return;
                }
                HomeActTransLWP.openSelectedWallpaper(homeActTransLWP);
                return;
        }
    }

}
