/*
 * Updates the home activity when an ad's video finishes playing. Code 0 re-enables the main
 * refresh button and writes the end message to the main status text. Any other code does the same
 * for the exit dialog's button and text. Other video events keep the base class's behaviour.
 */
package app.callbacks;

import com.gardatix.transparentlivewallpaper.view.HomeActTransLWP;

import com.google.android.gms.ads.VideoController;

public final class VideoEndedCallback extends VideoController.VideoLifecycleCallbacks {

    public final int action;
    public final HomeActTransLWP host;


    public VideoEndedCallback(HomeActTransLWP host, int action) {
        this.action = action;
        this.host = host;
    }


    @Override
    public final void onVideoEnd() {
        switch (this.action) {
            case 0:
                HomeActTransLWP homeActTransLWP = this.host;
                homeActTransLWP.refreshButton.setEnabled(true);
                homeActTransLWP.videoStatusText.setText("Video status: Video playback has ended.");
                return;
            default:
                HomeActTransLWP homeActivity = this.host;
                homeActivity.exitRefreshButton.setEnabled(true);
                homeActivity.exitVideoStatusText.setText("Video status: Video playback has ended.");
                return;
        }
    }
}
