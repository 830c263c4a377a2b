package app.callbacks;

import com.gardatix.transparentlivewallpaper.view.HomeActTransLWP;

import ads.VideoCallbacks;

public final class VideoEndedCallback extends VideoCallbacks {

    public final int action;
    public final HomeActTransLWP host;


    public VideoEndedCallback(HomeActTransLWP homeActTransLWP, int i) {
        this.action = i;
        this.host = homeActTransLWP;
    }


    @Override
    public final void onPlaybackEnded() {
        switch (this.action) {
            case 0:
                HomeActTransLWP homeActTransLWP = this.host;
                homeActTransLWP.refreshButton.setEnabled(true);
                homeActTransLWP.videoStatusText.setText("Video status: Video playback has ended.");
                return;
            default:
                HomeActTransLWP homeActTransLWP2 = this.host;
                homeActTransLWP2.refreshButton.setEnabled(true);
                homeActTransLWP2.videoStatusText.setText("Video status: Video playback has ended.");
                return;
        }
    }
}
