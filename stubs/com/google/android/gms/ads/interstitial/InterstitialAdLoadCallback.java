// Stand-in for the GMA SDK's InterstitialAdLoadCallback (see InterstitialAd.load).
package com.google.android.gms.ads.interstitial;

import com.google.android.gms.ads.AdLoadCallback;

public abstract class InterstitialAdLoadCallback extends AdLoadCallback<InterstitialAd> {
}
