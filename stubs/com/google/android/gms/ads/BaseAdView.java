// Stand-in for the GMA SDK's BaseAdView (banner): loadAd shows a plain "Ad" box on the main
// looper, then reports onAdLoaded and a paid event; with MobileAds.failLoads set it reports a
// LoadAdError instead.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

public abstract class BaseAdView extends FrameLayout {
    private AdSize adSize = AdSize.BANNER;
    private AdListener adListener;
    private OnPaidEventListener paidListener;
    private ResponseInfo responseInfo;

    protected BaseAdView(Context context) {
        super(context);
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    /** The stand-in serves the same plain ad for every unit. */
    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void setOnPaidEventListener(OnPaidEventListener listener) {
        this.paidListener = listener;
    }

    public ResponseInfo getResponseInfo() {
        return responseInfo;
    }

    /**
     * Loads without an ad unit id and defaults the size to BANNER. The SDK's banner throws
     * IllegalStateException when the size or unit id is unset at loadAd.
     */
    public void loadAd(AdRequest request) {
        boolean fail = MobileAds.failLoads;
        MobileAds.MAIN.post(() -> {
            if (fail) {
                if (adListener != null) {
                    adListener.onAdFailedToLoad(MobileAds.noFill());
                }
                return;
            }
            float density = getResources().getDisplayMetrics().density;
            TextView box = new TextView(getContext());
            box.setText("Ad");
            box.setGravity(Gravity.CENTER);
            box.setTextColor(Color.BLACK);
            box.setBackgroundColor(Color.LTGRAY);
            removeAllViews();
            addView(box, new LayoutParams((int) (adSize.getWidth() * density), (int) (adSize.getHeight() * density), Gravity.CENTER));
            responseInfo = ResponseInfo.local();
            if (adListener != null) {
                adListener.onAdLoaded();
            }
            if (paidListener != null) {
                paidListener.onPaidEvent(AdValue.none());
            }
        });
    }

    /**
     * Empty here. The SDK's pause and resume stop and restart the ad's extra processing.
     */
    public void pause() {
    }

    public void resume() {
    }

    public void destroy() {
        removeAllViews();
        adListener = null;
        paidListener = null;
    }
}
