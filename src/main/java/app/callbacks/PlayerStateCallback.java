package app.callbacks;

import com.gardatix.transparentlivewallpaper.view.HomeActTransLWP;

import ads.AdEventListener;
import ads.LoadError;

public final class PlayerStateCallback extends AdEventListener {

    public final int action;
    public final HomeActTransLWP host;


    public PlayerStateCallback(HomeActTransLWP homeActTransLWP, int i) {
        this.action = i;
        this.host = homeActTransLWP;
    }



    @Override
    public final void onLoadFailed(LoadError loadError) {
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
