/*
 * Delays an interstitial ad load by a countdown and requests the ad when the timer finishes. The
 * action code picks one of three targets. Codes 0 and 1 load into the home activity's first or
 * second ad slot, and code 2 loads into the more-live activity's slot using that activity's own ad
 * unit ID. Each branch checks its slot first and skips the request when an ad is already held.
 * Each branch also passes the host and the slot code on to its load callback.
 */
package app.callbacks;

import android.os.CountDownTimer;

import com.google.android.gms.ads.AdRequest;
import com.gardatix.transparentlivewallpaper.view.HomeActTransLWP;
import com.gardatix.transparentlivewallpaper.view.MoreLiveActivity;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import y6.InterstitialLoadCallback;

public final class AdCountdownTimer extends CountDownTimer {

    /**
     * Fixed at construction: the home-activity constructor takes it from the caller, and the other
     * constructor always sets 2.
     */
    public final int action;
    public final AppCompatActivity host;


    /**
     * The countdown is one second with 50 ms ticks. The action must be 0 or 1, because action 2
     * would cast this host to MoreLiveActivity.
     */
    public AdCountdownTimer(HomeActTransLWP homeActTransLWP, int action) {
        super(1000L, 50L);
        this.action = action;
        this.host = homeActTransLWP;
    }


    /**
     * Unlike the other constructor, the caller chooses the countdown length here; ticks stay at 50
     * ms.
     */
    public AdCountdownTimer(long millisInFuture, MoreLiveActivity moreLiveActivity) {
        super(millisInFuture, 50L);
        this.action = 2;
        this.host = moreLiveActivity;
    }


    @Override
    public final void onFinish() {
        final AppCompatActivity hostActivity = this.host;
        switch (this.action) {
            case 0:
                HomeActTransLWP homeActTransLWP = (HomeActTransLWP) hostActivity;
                // A non-null slot means an ad is already held, so no second request is made.
                if (homeActTransLWP.firstInterstitialAd == null) {
                    AdRequest firstRequest = new AdRequest.Builder().build();
                    AdLoadCallback firstLoadCallback = new AdLoadCallback(homeActTransLWP, 0);
                    InterstitialAd.load(homeActTransLWP, "YOUR_FIRST_AD_UNIT_ID", firstRequest, firstLoadCallback);
                    return;
                }
                return;

            case 1:
                
                HomeActTransLWP homeActivity = (HomeActTransLWP) hostActivity;
                if (homeActivity.secondInterstitialAd == null) {
                    AdRequest secondRequest = new AdRequest.Builder().build();
                    AdLoadCallback secondLoadCallback = new AdLoadCallback(homeActivity, 1);
                    InterstitialAd.load(homeActivity, "YOUR_SECOND_AD_UNIT_ID", secondRequest, secondLoadCallback);
                    return;
                }
                return;

            default:
                
                MoreLiveActivity moreLiveActivity = (MoreLiveActivity) hostActivity;
                if (moreLiveActivity.interstitialAd == null) {
                    AdRequest request = new AdRequest.Builder().build();
                    // Uses a different callback type from the home branches, built with code 2 and
                    // this activity.
                    InterstitialLoadCallback loadCallback = new InterstitialLoadCallback(2, moreLiveActivity);
                    InterstitialAd.load(moreLiveActivity, moreLiveActivity.interstitialAdUnitId, request, loadCallback);
                    return;
                }
                return;
        }
    }


    @Override
    public final void onTick(long millisUntilFinished) {
        // Only the finish of the countdown matters.
    }
}
