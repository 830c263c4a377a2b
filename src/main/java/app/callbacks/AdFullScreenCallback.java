/*
 * Handles the Mobile Ads SDK's full-screen events for an interstitial. On dismissal it clears the
 * field that held the ad and moves on to the next screen or wallpaper; on a failed show it only
 * clears that field. The kind selects which screen's field and follow-up step are used. It also
 * decides how target is cast: kinds 0 and 1 expect an AdLoadCallback and reach the home activity
 * through its activity field, kind 2 expects the splash activity itself, and any other value
 * expects a MoreLiveActivity. A target of the wrong class throws ClassCastException when the event
 * arrives.
 */
package app.callbacks;

import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import com.gardatix.transparentlivewallpaper.view.HomeActTransLWP;
import com.gardatix.transparentlivewallpaper.view.InitiatingScreenTransLWP;
import com.gardatix.transparentlivewallpaper.view.MoreLiveActivity;

// kind 0 and 1: home screen ads, kind 2: splash screen ad, otherwise: more-live screen ad
public final class AdFullScreenCallback extends FullScreenContentCallback {
    /**
     * Selects the branch in every callback; any value other than 0, 1 or 2 falls into the
     * more-live branch.
     */
    public final int kind;
    /**
     * Kept untyped because its required class depends on kind; see the casts in each branch.
     */
    public final Object target;

    public AdFullScreenCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        switch (kind) {
            case 0:
                HomeActTransLWP homeActTransLWP = ((AdLoadCallback) target).activity;
                // An interstitial can be shown only once, so the field is emptied before
                // navigating; a new load is needed to fill it again.
                homeActTransLWP.firstInterstitialAd = null;
                HomeActTransLWP.openSelectedWallpaper(homeActTransLWP);
                return;
            case 1:
                HomeActTransLWP homeActivity = ((AdLoadCallback) target).activity;
                homeActivity.secondInterstitialAd = null;
                HomeActTransLWP.openSelectedWallpaper(homeActivity);
                return;
            case 2:
                InitiatingScreenTransLWP initiatingScreenTransLWP = (InitiatingScreenTransLWP) target;
                // In this branch the next screen opens before the field is cleared, while the home
                // and more-live branches clear the field first.
                initiatingScreenTransLWP.openNextScreen();
                initiatingScreenTransLWP.interstitialAd = null;
                return;
            default:
                MoreLiveActivity moreLiveActivity = (MoreLiveActivity) target;
                moreLiveActivity.interstitialAd = null;
                MoreLiveActivity.startSelectedWallpaper(moreLiveActivity);
                return;
        }
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError error) {
        // A failed show triggers no navigation here, unlike dismissal, and for kind 2 not even the
        // field is cleared.
        switch (kind) {
            case 0:
                ((AdLoadCallback) target).activity.firstInterstitialAd = null;
                return;
            case 1:
                ((AdLoadCallback) target).activity.secondInterstitialAd = null;
                return;
            case 2:
                return;
            default:
                ((MoreLiveActivity) target).interstitialAd = null;
                return;
        }
    }

    @Override
    public final void onAdImpression() {
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        // Used only for logging; kind 2 logs nothing.
        switch (this.kind) {
            case 0:
                Log.d("TAG", "The ad was shown.");
                return;
            case 1:
                Log.d("TAG", "The ad was shown.");
                return;
            case 2:
                return;
            default:
                Log.d("TAG", "The ad was shown.");
                return;
        }
    }
}
