/*
 * Turns paid-ad events into analytics events for kind 21 and ignores them for every other kind.
 * The payload is an AdLoadedListener whose own payload is the activity that holds the exit ad and
 * the analytics instance.
 */
package app.listeners;

import android.os.Bundle;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;
import com.gardatix.transparentlivewallpaper.view.HomeActTransLWP;

import k7.AdLoadedListener;

/**
 * The app's paid-event listeners that R8 merged into one class; kind 21 logs the exit dialog's
 * native ad to analytics, as k7.HomeAdPaidEventListener does for the home ad.
 */
public final class ExitAdPaidEventListener implements OnPaidEventListener {
    public final int kind;
    public final Object payload;

    /**
     * The kind picks the switch branch in onPaidEvent, and the payload is cast only inside the
     * branch that uses it.
     */
    public ExitAdPaidEventListener(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final void onPaidEvent(AdValue adValue) {
        switch (kind) {
            case 21:
                HomeActTransLWP activity = (HomeActTransLWP) ((AdLoadedListener) payload).payload;
                Bundle bundle = new Bundle();
                // The value is in micro-units of the currency, so 1500 micros means 0.0015 units.
                bundle.putLong("valuemicros", adValue.getValueMicros());
                bundle.putString("currency", adValue.getCurrencyCode());
                bundle.putInt("precision", adValue.getPrecisionType());
                bundle.putString("adunitid", "ca-app-pub-0000000000000000/0000000000");
                // The network name is the ad source name of the adapter that loaded the activity's
                // exit ad.
                bundle.putString("network", activity.exitAd.getResponseInfo().getLoadedAdapterResponseInfo().getAdSourceName());
                activity.mFirebaseAnalytics.logEvent("paid_ad_impression", bundle);
                break;

            default:
                break;
        }
    }
}
