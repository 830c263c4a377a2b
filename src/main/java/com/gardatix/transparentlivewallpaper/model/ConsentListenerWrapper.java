package com.gardatix.transparentlivewallpaper.model;

import consent.ConsentError;
import consent.ConsentResultListener;

// Forwards the consent result to the consent manager's completion listener
public final class ConsentListenerWrapper implements ConsentResultListener {

    /**
     * Set once; every consent result is forwarded to it with the error unchanged.
     */
    public final GoogleMobileAdsConsentManager.OnConsentGatheringCompleteListener listener;

    public ConsentListenerWrapper(GoogleMobileAdsConsentManager.OnConsentGatheringCompleteListener onConsentGatheringCompleteListener) {
        this.listener = onConsentGatheringCompleteListener;
    }

    @Override
    public final void onConsentResult(ConsentError consentError) {
        GoogleMobileAdsConsentManager.notifyConsentGathered(this.listener, consentError);
    }
}
