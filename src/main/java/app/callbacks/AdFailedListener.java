/*
 * Re-enables one of the home activity's refresh buttons when an ad fails to load, so the user can
 * try again. Code 0 targets the main refresh button, and any other code targets the exit dialog's
 * button.
 */
package app.callbacks;

import com.gardatix.transparentlivewallpaper.view.HomeActTransLWP;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public final class AdFailedListener extends AdListener {

    public final int action;
    public final HomeActTransLWP host;


    public AdFailedListener(HomeActTransLWP host, int action) {
        this.action = action;
        this.host = host;
    }



    @Override
    public final void onAdFailedToLoad(LoadAdError loadError) {
        // The load error is not inspected, so every failure takes the same path.
        switch (this.action) {
            case 0:
                this.host.refreshButton.setEnabled(true);
                return;
            default:
                this.host.exitRefreshButton.setEnabled(true);
                return;
        }
    }
}
