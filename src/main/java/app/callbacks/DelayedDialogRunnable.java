/*
 * Applies the same two-phase delay to MoreLiveActivity. Kind 0 sleeps one second off the UI thread
 * and then posts a kind 1 instance onto it. Kind 1 dismisses the progress dialog and shows
 * interstitialAd when one is set, or starts the selected wallpaper otherwise. When an ad is shown,
 * this task does not start the wallpaper itself.
 */
package app.callbacks;

import android.app.Dialog;

import com.gardatix.transparentlivewallpaper.view.MoreLiveActivity;
import com.google.android.gms.ads.interstitial.InterstitialAd;

public final class DelayedDialogRunnable implements Runnable {
    public final int kind;
    public final MoreLiveActivity activity;

    public DelayedDialogRunnable(MoreLiveActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                // waits in the background, then continues on the UI thread
                try {
                    Thread.sleep(1000);
                } catch (Exception e) {
                    // An interruption is only printed; the UI step still follows.
                    e.printStackTrace();
                }
                this.activity.runOnUiThread(new DelayedDialogRunnable(this.activity, 1));
                return;
            default:
                // Read after the delay, so the choice between ad and wallpaper reflects the
                // field's value at that moment.
                if (this.activity.interstitialAd != null) {
                    // getProgressDialog may return null, hence the guard before isShowing.
                    Dialog dialog = this.activity.getProgressDialog();
                    if (dialog != null && dialog.isShowing()) {
                        dialog.dismiss();
                    }
                    InterstitialAd ad = this.activity.interstitialAd;
                    if (ad != null) {
                        ad.show(this.activity);
                        return;
                    }
                    return;
                }
                MoreLiveActivity.startSelectedWallpaper(this.activity);
                return;
        }
    }
}
