/*
 * Turns each paid ad event into a Bundle and logs it as paid_ad_impression on the owning
 * activity's analytics object. The Bundle holds the value in micros, the currency code, the
 * precision, the ad unit id and the name of the ad source that served the ad. Both branches build
 * the same keys and walk the same AdView to response info to adapter info chain. They differ only
 * in which activity fields supply the unit id, the ad view and the analytics instance.
 */
package app.shake.handlers;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.AdapterResponseInfo;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.ResponseInfo;

import com.gardatix.transparentlivewallpaper.view.roses.RosesActivity;
import com.gardatix.transparentlivewallpaper.view.shakeWallpaper.ShakeSettingsActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Logs paid-ad events for two activities. Kind 0 expects the activity to be a ShakeSettingsActivity
 * and any other value a RosesActivity, or the cast fails.
 */
public final class AdPaidEventListener implements OnPaidEventListener {
    public final int kind;
    public final AppCompatActivity activity;

    public AdPaidEventListener(AppCompatActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onPaidEvent(AdValue adValue) {
        AdView adView;
        ResponseInfo responseInfo;
        AdView rosesAdView;
        ResponseInfo rosesResponseInfo;
        // Logs the paid ad value together with the ad unit and the serving network
        switch (this.kind) {
            case 0:
                ShakeSettingsActivity shakeActivity = (ShakeSettingsActivity) this.activity;
                Intrinsics.checkNotNullParameter(shakeActivity, "this$0");
                Bundle bundle = new Bundle();
                // The value stays a long in micros with no conversion. For example, 1500 micros is
                // logged as 1500, not as 0.0015.
                bundle.putLong("valuemicros", adValue.getValueMicros());
                bundle.putString("currency", adValue.getCurrencyCode());
                bundle.putInt("precision", adValue.getPrecisionType());
                bundle.putString("adunitid", shakeActivity.bannerAdUnitId);
                // The ad view, its response info and the loaded adapter info must all be non-null
                // when an event arrives. If any is missing, checkNotNull throws, and since
                // logEvent runs last nothing is logged.
                adView = shakeActivity.adController;
                Intrinsics.checkNotNull(adView);
                responseInfo = adView.getResponseInfo();
                Intrinsics.checkNotNull(responseInfo);
                AdapterResponseInfo adapterInfo = responseInfo.getLoadedAdapterResponseInfo();
                Intrinsics.checkNotNull(adapterInfo);
                bundle.putString("network", adapterInfo.getAdSourceName());
                shakeActivity.firebaseAnalytics.logEvent("paid_ad_impression", bundle);
                return;
            default:
                // Same keys as kind 0, but the unit id comes from adUnitId and the event goes to
                // the analytics field rather than firebaseAnalytics.
                RosesActivity rosesActivity = (RosesActivity) this.activity;
                Intrinsics.checkNotNullParameter(rosesActivity, "this$0");
                Bundle rosesBundle = new Bundle();
                rosesBundle.putLong("valuemicros", adValue.getValueMicros());
                rosesBundle.putString("currency", adValue.getCurrencyCode());
                rosesBundle.putInt("precision", adValue.getPrecisionType());
                rosesBundle.putString("adunitid", rosesActivity.adUnitId);
                rosesAdView = rosesActivity.adController;
                Intrinsics.checkNotNull(rosesAdView);
                rosesResponseInfo = rosesAdView.getResponseInfo();
                Intrinsics.checkNotNull(rosesResponseInfo);
                AdapterResponseInfo rosesAdapterInfo = rosesResponseInfo.getLoadedAdapterResponseInfo();
                Intrinsics.checkNotNull(rosesAdapterInfo);
                rosesBundle.putString("network", rosesAdapterInfo.getAdSourceName());
                rosesActivity.analytics.logEvent("paid_ad_impression", rosesBundle);
                return;
        }
    }
}
