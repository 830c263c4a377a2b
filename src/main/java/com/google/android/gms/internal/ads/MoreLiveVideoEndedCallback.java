package com.google.android.gms.internal.ads;

import com.gardatix.transparentlivewallpaper.view.MoreLiveActivity;
import com.google.android.gms.ads.VideoController;

/**
 * The app's video lifecycle callback that R8 placed under an ads package name (the home screen's
 * is VideoEndedCallback). Kind 2, the more-live screen: when the ad's video ends, refresh is usable
 * again and the status line says so.
 */
public final class MoreLiveVideoEndedCallback extends VideoController.VideoLifecycleCallbacks {
    public final Object target;
    public final int kind;

    /**
     * When kind is 2, target must be a MoreLiveActivity, or onVideoEnd fails on the cast.
     */
    public MoreLiveVideoEndedCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onVideoEnd() {
        switch (kind) {
            case 2:
                MoreLiveActivity activity = (MoreLiveActivity) target;
                activity.refresh.setEnabled(true);
                activity.getVideoStatusText().setText("Video status: Video playback has ended.");
                return;
            // Other kinds do nothing here.
            default:
                return;
        }
    }
}
