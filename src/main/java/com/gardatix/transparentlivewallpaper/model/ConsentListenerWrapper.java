/*
 * Adapts a consent-form dismissal callback so that the stored completion listener and the
 * dismissal's FormError both go to GoogleMobileAdsConsentManager.notifyConsentGathered.
 */
package com.gardatix.transparentlivewallpaper.model;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;

// Forwards the consent result to the consent manager's completion listener
public final class ConsentListenerWrapper implements ConsentForm.OnConsentFormDismissedListener {

    /**
     * Set once in the constructor and reused on every dismissal.
     */
    public final GoogleMobileAdsConsentManager.OnConsentGatheringCompleteListener listener;

    public ConsentListenerWrapper(GoogleMobileAdsConsentManager.OnConsentGatheringCompleteListener onConsentGatheringCompleteListener) {
        this.listener = onConsentGatheringCompleteListener;
    }

    @Override
    public final void onConsentFormDismissed(FormError consentError) {
        GoogleMobileAdsConsentManager.notifyConsentGathered(this.listener, consentError);
    }
}
