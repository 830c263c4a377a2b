package jd;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * The app's MobileAds.initialize listeners that R8 merged into one class (also named
 * callbacks.InitializationListener and ads.AdsInitListener in the tree): 1 home on open, 2 the
 * exit dialog, 4 parallax, 5 roses, 6 shake settings. Nothing waits for the initialisation, so
 * each body is empty, as MoreLiveActivity's {} shows.
 */
public final class InitializationListener implements OnInitializationCompleteListener {
    public final int kind;

    /**
     * kind is stored but never read. onInitializationComplete also ignores status, so every kind
     * behaves the same.
     */
    public InitializationListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onInitializationComplete(InitializationStatus status) {
    }
}
