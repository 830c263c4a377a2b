// Stand-in for the GMA SDK's AdLoader (native ads): loadAd delivers, on the main looper, a plain
// local NativeAd (text assets, no icon, no video) or, when MobileAds.failLoads is set, a
// LoadAdError to the AdListener.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;

public final class AdLoader {
    private final NativeAd.OnNativeAdLoadedListener nativeListener;
    private final AdListener adListener;

    private AdLoader(Builder builder) {
        this.nativeListener = builder.nativeListener;
        this.adListener = builder.adListener;
    }

    /**
     * Loads with no network or SDK setup. Failure comes only from MobileAds.failLoads, read when
     * loadAd is called, not when the post runs.
     */
    public void loadAd(AdRequest request) {
        boolean fail = MobileAds.failLoads;
        MobileAds.MAIN.post(() -> {
            if (fail) {
                if (adListener != null) {
                    adListener.onAdFailedToLoad(MobileAds.noFill());
                }
            } else if (nativeListener != null) {
                nativeListener.onNativeAdLoaded(new PlainNativeAd());
            }
        });
    }

    public static final class Builder {
        private NativeAd.OnNativeAdLoadedListener nativeListener;
        private AdListener adListener;

        /**
         * Context and ad unit id are ignored, so every loader serves the same plain ad.
         */
        public Builder(Context context, String adUnitId) {
        }

        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener listener) {
            this.nativeListener = listener;
            return this;
        }

        public Builder withAdListener(AdListener listener) {
            this.adListener = listener;
            return this;
        }

        /** The SDK hands the options to its ad service, which may throw; the stand-in keeps none. */
        public Builder withNativeAdOptions(NativeAdOptions options) throws RemoteException {
            return this;
        }

        public AdLoader build() {
            return new AdLoader(this);
        }
    }

    /** The plain ad: text assets only; its impression pays nothing once a paid listener is set. */
    private static final class PlainNativeAd extends NativeAd {
        private final VideoController video = new VideoController();
        private final MediaContent media = () -> video;
        private OnPaidEventListener paidListener;
        private boolean impressed;

        @Override
        public String getHeadline() {
            return "Test ad";
        }

        @Override
        public String getBody() {
            return "A plain ad shown in place of a served one.";
        }

        @Override
        public String getCallToAction() {
            return "Open";
        }

        @Override
        public String getAdvertiser() {
            return "Advertiser";
        }

        @Override
        public String getPrice() {
            return "Free";
        }

        @Override
        public String getStore() {
            return "Store";
        }

        @Override
        public Double getStarRating() {
            return 4.0;
        }

        @Override
        public Image getIcon() {
            return null;
        }

        @Override
        public MediaContent getMediaContent() {
            return media;
        }

        @Override
        public ResponseInfo getResponseInfo() {
            return ResponseInfo.local();
        }

        @Override
        public void setOnPaidEventListener(OnPaidEventListener listener) {
            paidListener = listener;
            if (!impressed && listener != null) {
                impressed = true;
                MobileAds.MAIN.post(() -> {
                    if (paidListener != null) {
                        paidListener.onPaidEvent(AdValue.none());
                    }
                });
            }
        }

        @Override
        public void destroy() {
            paidListener = null;
        }
    }
}
