// Stand-in for the GMA SDK's LoadAdError: the error of a failed ad load (see MobileAds.failLoads).
package com.google.android.gms.ads;

public final class LoadAdError extends AdError {
    public LoadAdError(int code, String message) {
        super(code, message);
    }
}
