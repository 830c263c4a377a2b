package k7;

import android.os.Bundle;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;
import com.gardatix.transparentlivewallpaper.view.HomeActTransLWP;

import app.adapter.WrapperAdapter;

/**
 * The app's case of an R8-merged listener class (its body was merged into MultiTypeHandler): kind
 * 26 logs the home native ad's paid event to analytics.
 */
public final class HomeAdPaidEventListener implements OnPaidEventListener
{
	public final int kind;

	public final Object payload;

	/**
	 * payload must be a WrapperAdapter whose target is a HomeActTransLWP. kind is not read.
	 */
	public HomeAdPaidEventListener(int kind, Object payload)
	{
		this.kind = kind;
		this.payload = payload;
	}

	@Override
	public final void onPaidEvent(AdValue adValue)
	{
		Bundle bundle = new Bundle();
		bundle.putLong("valuemicros", adValue.getValueMicros());
		bundle.putString("currency", adValue.getCurrencyCode());
		bundle.putInt("precision", adValue.getPrecisionType());
		// The ad unit id is a fixed constant, so every event logs the same id whichever ad fired
		// it.
		bundle.putString("adunitid", "ca-app-pub-0000000000000000/0000000000");
		// The network name is read through homeAd's response info with no null checks along the
		// chain.
		bundle.putString(
				"network",
				((HomeActTransLWP) ((WrapperAdapter) payload).target).homeAd.getResponseInfo().getLoadedAdapterResponseInfo().getAdSourceName());
		((HomeActTransLWP) ((WrapperAdapter) payload).target).mFirebaseAnalytics.logEvent("paid_ad_impression", bundle);
	}
}
