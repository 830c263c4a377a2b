// Stand-in for the GMA SDK's NativeAdOptions, given to AdLoader.Builder.withNativeAdOptions (the
// stand-in's ads have no video, so the options change nothing).
package com.google.android.gms.ads.nativead;

import com.google.android.gms.ads.VideoOptions;

public final class NativeAdOptions {
    private NativeAdOptions() {
    }

    public static final class Builder {
        public Builder setVideoOptions(VideoOptions videoOptions) {
            return this;
        }

        public NativeAdOptions build() {
            return new NativeAdOptions();
        }
    }
}
