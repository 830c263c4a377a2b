package jd;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * The home screen's MobileAds.initialize listeners (kind 1: on open, kind 2: on the exit dialog);
 * nothing waits for the initialisation, so each body is empty.
 */
public final class InitializationListener implements OnInitializationCompleteListener {
    public final int kind;

    public InitializationListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onInitializationComplete(InitializationStatus status) {
    }
}
