// Stand-in for the GMA SDK's MediaContent: the media of a native ad.
package com.google.android.gms.ads;

public interface MediaContent {
    VideoController getVideoController();
}
