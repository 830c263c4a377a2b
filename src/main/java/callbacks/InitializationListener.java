package callbacks;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/** The app's MobileAds initialisation listeners merged into one class; kind 6 is the shake settings screen's (nothing to do). */
public final class InitializationListener implements OnInitializationCompleteListener {
    public final int kind;

    public InitializationListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onInitializationComplete(InitializationStatus status) {
    }
}
