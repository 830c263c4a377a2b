package y6;

import com.gardatix.transparentlivewallpaper.view.MoreLiveActivity;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

/**
 * The app's native-ad failure listener (an R8-merged class; the home screen's cases are
 * AdFailedListener). Kind 2, the more-live screen: a failed load makes refresh usable again.
 */
public final class MoreLiveAdFailedListener extends AdListener {
    public final int kind;
    public final Object target;

    public MoreLiveAdFailedListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        switch (kind) {
            case 2:
                ((MoreLiveActivity) target).refresh.setEnabled(true);
                return;
            // Other kinds ignore the failure.
            default:
                return;
        }
    }
}
