package app.shake.handlers;

import android.os.Bundle;

import com.gardatix.transparentlivewallpaper.view.roses.RosesActivity;
import com.gardatix.transparentlivewallpaper.view.shakeWallpaper.ShakeSettingsActivity;

/**
 * Logs paid-ad events for two activities. $index 0 expects this$0 to be a ShakeSettingsActivity
 * and any other value a RosesActivity, or the cast fails.
 */
public final class AdPaidEventListener implements p7.m_2 {
    public final int $index;
    public final g.m_2 this$0;

    public AdPaidEventListener(g.m_2 componentActivity, int i) {
        this.$index = i;
        this.this$0 = componentActivity;
    }

    @Override
    public final void h(p7.g_2 adValue) {
        int initialState;
        p7.j_2 adView;
        p7.p_2 responseInfo;
        p7.j_2 adView2;
        p7.p_2 responseInfo2;
        // Logs the paid ad value together with the ad unit and the serving network
        switch (this.$index) {
            case 0:
                initialState = ShakeSettingsActivity.initialState;
                ShakeSettingsActivity this$0 = (ShakeSettingsActivity) this.this$0;
                yd.b_2.j(this$0, "this$0");
                Bundle bundle = new Bundle();
                // The amount stays in micros as the key says; currency and precision are passed
                // along unconverted.
                bundle.putLong("valuemicros", adValue.C);
                bundle.putString("currency", (String) adValue.E);
                bundle.putInt("precision", adValue.D);
                bundle.putString("adunitid", this$0.bannerAdUnitId);
                // The network name comes through the ad view, its response info and its adapter
                // info, so all three must exist when a paid event arrives.
                adView = this$0.adController;
                yd.b_2.g(adView);
                responseInfo = adView.getResponseInfo();
                yd.b_2.g(responseInfo);
                p7.i_2 adapterInfo = responseInfo.c;
                yd.b_2.g(adapterInfo);
                bundle.putString("network", adapterInfo.a.F);
                this$0.analytics.a(bundle);
                return;
            default:
                int i = RosesActivity.$stable;
                RosesActivity rosesActivity = (RosesActivity) this.this$0;
                yd.b_2.j(rosesActivity, "this$0");
                Bundle bundle2 = new Bundle();
                bundle2.putLong("valuemicros", adValue.C);
                bundle2.putString("currency", (String) adValue.E);
                bundle2.putInt("precision", adValue.D);
                bundle2.putString("adunitid", rosesActivity.adUnitId);
                adView2 = rosesActivity.adController;
                yd.b_2.g(adView2);
                responseInfo2 = adView2.getResponseInfo();
                yd.b_2.g(responseInfo2);
                p7.i_2 adapterInfo2 = responseInfo2.c;
                yd.b_2.g(adapterInfo2);
                bundle2.putString("network", adapterInfo2.a.F);
                rosesActivity.analytics.a(bundle2);
                return;
        }
    }
}
