/*
 * Finishes the splash step for a y6.InterstitialLoadCallback owner whose screen field must be an
 * InitiatingScreenTransLWP, or the cast throws ClassCastException. Kind 0 shows the splash
 * interstitial if one is loaded and otherwise opens the next screen. Any other kind opens the next
 * screen straight away.
 */
package app.callbacks;

import com.gardatix.transparentlivewallpaper.view.InitiatingScreenTransLWP;
import com.google.android.gms.ads.interstitial.InterstitialAd;

public final class AdShowRunnable implements Runnable {
    public final int kind;
    public final y6.InterstitialLoadCallback owner;

    public AdShowRunnable(y6.InterstitialLoadCallback owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                InitiatingScreenTransLWP initiatingScreenTransLWP = (InitiatingScreenTransLWP) this.owner.screen;
                InterstitialAd ad = initiatingScreenTransLWP.interstitialAd;
                if (ad != null) {
                    // The show is requested first, and then the kind 2 AdFullScreenCallback is
                    // attached; on dismissal that callback opens the next screen and clears this
                    // field.
                    ad.show(initiatingScreenTransLWP);
                    initiatingScreenTransLWP.interstitialAd.setFullScreenContentCallback(new AdFullScreenCallback(2, initiatingScreenTransLWP));
                    return;
                } else {
                    // With no loaded ad, the splash screen moves on immediately instead of
                    // waiting.
                    initiatingScreenTransLWP.openNextScreen();
                    return;
                }
            default:
                InitiatingScreenTransLWP screen = (InitiatingScreenTransLWP) this.owner.screen;
                screen.openNextScreen();
                return;
        }
    }
}
