package app.callbacks;

import com.gardatix.transparentlivewallpaper.view.HomeActTransLWP;

import com.google.android.gms.ads.VideoController;

public final class VideoEndedCallback extends VideoController.VideoLifecycleCallbacks {

    public final int action;
    public final HomeActTransLWP host;


    public VideoEndedCallback(HomeActTransLWP homeActTransLWP, int i) {
        this.action = i;
        this.host = homeActTransLWP;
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
                HomeActTransLWP homeActTransLWP2 = this.host;
                homeActTransLWP2.exitRefreshButton.setEnabled(true);
                homeActTransLWP2.exitVideoStatusText.setText("Video status: Video playback has ended.");
                return;
        }
    }
}
