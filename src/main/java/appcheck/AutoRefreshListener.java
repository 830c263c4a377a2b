/*
 * Reacts to the app moving between background and foreground. Going to the background cancels the
 * refresher's pending refresh, and returning to the foreground only reads the hub. The wallpaper
 * state passed to the constructor is not stored.
 */
package appcheck;

import app.security.AdServiceHub;

import core.WallpaperState;

import lifecycle.BackgroundStateListener;

public final class AutoRefreshListener implements BackgroundStateListener {
    public final AdServiceHub hub;
    public final TokenRefresher refresher;

    public AutoRefreshListener(AdServiceHub adServiceHub, TokenRefresher refresher, WallpaperState wallpaperState) {
        this.hub = adServiceHub;
        this.refresher = refresher;
    }

    @Override // lifecycle.BackgroundStateListener
    public final void onBackgroundStateChanged(boolean inBackground) {
        AdServiceHub adServiceHub = this.hub;
        adServiceHub.getClass();
        if (inBackground) {
            // cancelRefresh returns early when nothing is scheduled or the refresh is done, so
            // repeated background events change nothing more.
            this.refresher.cancelRefresh();
        } else {
            adServiceHub.getClass();
        }
    }
}
