package com.gardatix.transparentlivewallpaper.model;

import android.app.Activity;
import android.content.Context;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;

/**
 * Gathers the user's ad consent through the UMP SDK: updates the consent information, then shows
 * the consent form if one is required; the listener hears the end of both steps.
 */
public final class GoogleMobileAdsConsentManager {
    public interface OnConsentGatheringCompleteListener {
        void consentGatheringComplete(FormError error);
    }

    private final ConsentInformation consentInformation;

    public GoogleMobileAdsConsentManager(Context context) {
        this.consentInformation = UserMessagingPlatform.getConsentInformation(context);
    }

    public void gatherConsent(Activity activity, OnConsentGatheringCompleteListener listener) {
        // With default parameters, success goes on to the form, whose result reaches the listener
        // through ConsentListenerWrapper. A failed update hands its FormError to the listener
        // directly.
        consentInformation.requestConsentInfoUpdate(activity, new ConsentRequestParameters.Builder().build(),
                () -> UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity, new ConsentListenerWrapper(listener)),
                listener::consentGatheringComplete);
    }

    public static void notifyConsentGathered(OnConsentGatheringCompleteListener listener, FormError error) {
        listener.consentGatheringComplete(error);
    }
}
