package app.callbacks;

import android.os.CountDownTimer;

import com.google.android.gms.ads.AdRequest;
import com.gardatix.transparentlivewallpaper.view.HomeActTransLWP;
import com.gardatix.transparentlivewallpaper.view.MoreLiveActivity;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import y6.InterstitialLoadCallback;

public final class AdCountdownTimer extends CountDownTimer {

    public final int action;
    public final AppCompatActivity host;


    /**
     * The countdown is one second with 50 ms ticks. i must be 0 or 1, because action 2 would cast
     * this host to MoreLiveActivity.
     */
    public AdCountdownTimer(HomeActTransLWP homeActTransLWP, int i) {
        super(1000L, 50L);
        this.action = i;
        this.host = homeActTransLWP;
    }


    /**
     * The duration comes from the caller, and the action is always 2.
     */
    public AdCountdownTimer(long j, MoreLiveActivity moreLiveActivity) {
        super(j, 50L);
        this.action = 2;
        this.host = moreLiveActivity;
    }


    @Override
    public final void onFinish() {
        final AppCompatActivity hostActivity = this.host;
        switch (this.action) {
            case 0:
                HomeActTransLWP homeActTransLWP = (HomeActTransLWP) hostActivity;
                if (homeActTransLWP.firstInterstitialAd == null) {
                    AdRequest build = new AdRequest.Builder().build();
                    AdLoadCallback load = new AdLoadCallback(homeActTransLWP, 0);
                    // Actions 0 and 1 differ only in the ad unit and in the code passed to
                    // AdLoadCallback.
                    InterstitialAd.load(homeActTransLWP, "YOUR_FIRST_AD_UNIT_ID", build, load);
                    return;
                }
                return;

            case 1:
                
                HomeActTransLWP homeActTransLWP2 = (HomeActTransLWP) hostActivity;
                if (homeActTransLWP2.secondInterstitialAd == null) {
                    AdRequest build2 = new AdRequest.Builder().build();
                    AdLoadCallback load2 = new AdLoadCallback(homeActTransLWP2, 1);
                    InterstitialAd.load(homeActTransLWP2, "YOUR_SECOND_AD_UNIT_ID", build2, load2);
                    return;
                }
                return;

            default:
                
                MoreLiveActivity moreLiveActivity = (MoreLiveActivity) hostActivity;
                if (moreLiveActivity.interstitialAd == null) {
                    AdRequest build3 = new AdRequest.Builder().build();
                    InterstitialLoadCallback loadCallback = new InterstitialLoadCallback(2, moreLiveActivity);
                    // The MoreLiveActivity path uses that activity's own ad unit field.
                    InterstitialAd.load(moreLiveActivity, moreLiveActivity.interstitialAdUnitId, build3, loadCallback);
                    return;
                }
                return;
        }
    }


    @Override
    public final void onTick(long j) {
        // Only the finish of the countdown matters.
    }
}
