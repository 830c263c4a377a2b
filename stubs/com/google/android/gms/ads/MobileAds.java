// Stand-in for the Google Mobile Ads SDK entry point (play-services-ads): no network; every ad of
// this package loads a plain local ad on the main looper unless a test sets failLoads.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class MobileAds {
    /** Set by a test: every ad load that starts while it is true reports a LoadAdError. */
    public static volatile boolean failLoads;

    static final Handler MAIN = new Handler(Looper.getMainLooper());

    private MobileAds() {
    }

    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        if (listener != null) {
            // This status lists no adapters; the SDK's reports each adapter's state.
            MAIN.post(() -> listener.onInitializationComplete(new InitializationStatus() {}));
        }
    }

    /** The error a failed load reports (code 3: no ad to show). */
    static LoadAdError noFill() {
        return new LoadAdError(3, "No fill.");
    }
}
