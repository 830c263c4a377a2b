/*
 * Shows a loaded native ad in the home activity's placeholder and logs paid-ad revenue to
 * analytics. Each callback casts the untyped target to the activity it expects: onNativeAdLoaded
 * treats it as the home activity, and onPaidEvent treats it as the splash screen activity. An
 * instance therefore works only with the callback that matches its target. After an ad is loaded,
 * the code checks that the activity is alive, replaces the old ad, fills and installs the view,
 * and attaches a paid-event listener.
 */
package app.adapter;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.gardatix.transparentlivewallpaper.R;
import com.gardatix.transparentlivewallpaper.view.HomeActTransLWP;
import com.gardatix.transparentlivewallpaper.view.InitiatingScreenTransLWP;

import app.callbacks.VideoEndedCallback;

import k7.HomeAdPaidEventListener;

/**
 * The app's cases of the R8-merged WrapperAdapter: kind 23 renders the home screen's native ad, and
 * its paid event logs the splash banner's value (its library cases are in WrapperAdapterLibrary,
 * out of the build).
 */
public final class WrapperAdapter implements NativeAd.OnNativeAdLoadedListener, OnPaidEventListener {

    /**
     * Stored at construction but read by neither callback here.
     */
    public final int kind;

    /**
     * Holds no fixed type; a target of the wrong activity class makes the callback's cast throw
     * ClassCastException.
     */
    public Object target;

    public WrapperAdapter(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onNativeAdLoaded(NativeAd ad) {
        ((HomeActTransLWP) this.target).refreshButton.setEnabled(true);
        // A destroyed, finishing or reconfiguring activity gets no new view; the code skips to the
        // end and destroys the ad.
        if(!((HomeActTransLWP) this.target).isDestroyed() && !((HomeActTransLWP) this.target).isFinishing() && !((HomeActTransLWP) this.target).isChangingConfigurations()) {
            // The old ad is destroyed before its reference is overwritten; once replaced, it could
            // no longer be reached to free it.
            if(((HomeActTransLWP) this.target).homeAd != null) {
                ((HomeActTransLWP) this.target).homeAd.destroy();
            }

            ((HomeActTransLWP) this.target).homeAd = ad;
            FrameLayout container = ((HomeActTransLWP) this.target).findViewById(R.id.fl_adplaceholder_hm_trans);
            // The view is inflated with no parent because it is added to the container only after
            // all its assets are filled.
            NativeAdView adView = (NativeAdView) ((HomeActTransLWP) this.target).getLayoutInflater().inflate(R.layout.ad_unified_am, null);
            // The views registered with NativeAdView are the ones the getters below return; the
            // later casts assume the layout holds a TextView, Button, ImageView and RatingBar at
            // these ids.
            adView.setMediaView(adView.findViewById(R.id.ad_media));
            adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
            adView.setBodyView(adView.findViewById(R.id.ad_body));
            adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
            adView.setIconView(adView.findViewById(R.id.ad_app_icon));
            adView.setPriceView(adView.findViewById(R.id.ad_price));
            adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
            adView.setStoreView(adView.findViewById(R.id.ad_store));
            adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));
            ((TextView) adView.getHeadlineView()).setText(ad.getHeadline());
            adView.getMediaView().setMediaContent(ad.getMediaContent());
            if(ad.getBody() == null) {
                // INVISIBLE keeps layout space for missing text assets. The icon alone uses GONE
                // and takes no space.
                adView.getBodyView().setVisibility(View.INVISIBLE);
            }
            else {
                adView.getBodyView().setVisibility(View.VISIBLE);
                ((TextView) adView.getBodyView()).setText(ad.getBody());
            }

            // The call-to-action, price, store and advertiser assets follow the same rule as the
            // body: a null value hides the view but keeps its space.
            if(ad.getCallToAction() == null) {
                adView.getCallToActionView().setVisibility(View.INVISIBLE);
            }
            else {
                adView.getCallToActionView().setVisibility(View.VISIBLE);
                ((Button) adView.getCallToActionView()).setText(ad.getCallToAction());
            }

            NativeAd.Image icon = ad.getIcon();
            if(icon == null) {
                // GONE removes the icon's space, so the layout closes up around a missing icon.
                adView.getIconView().setVisibility(View.GONE);
            }
            else {
                ((ImageView) adView.getIconView()).setImageDrawable(icon.getDrawable());
                adView.getIconView().setVisibility(View.VISIBLE);
            }

            if(ad.getPrice() == null) {
                adView.getPriceView().setVisibility(View.INVISIBLE);
            }
            else {
                adView.getPriceView().setVisibility(View.VISIBLE);
                ((TextView) adView.getPriceView()).setText(ad.getPrice());
            }

            if(ad.getStore() == null) {
                adView.getStoreView().setVisibility(View.INVISIBLE);
            }
            else {
                adView.getStoreView().setVisibility(View.VISIBLE);
                ((TextView) adView.getStoreView()).setText(ad.getStore());
            }

            // The rating arrives as a Double and the RatingBar needs a float; for example, 4.5
            // becomes 4.5f.
            if(ad.getStarRating() == null) {
                adView.getStarRatingView().setVisibility(View.INVISIBLE);
            }
            else {
                ((RatingBar) adView.getStarRatingView()).setRating(ad.getStarRating().floatValue());
                adView.getStarRatingView().setVisibility(View.VISIBLE);
            }

            if(ad.getAdvertiser() == null) {
                adView.getAdvertiserView().setVisibility(View.INVISIBLE);
            }
            else {
                ((TextView) adView.getAdvertiserView()).setText(ad.getAdvertiser());
                adView.getAdvertiserView().setVisibility(View.VISIBLE);
            }

            // This is called after every asset view is registered and filled, so the ad is bound
            // to the finished view.
            adView.setNativeAd(ad);
            VideoController videoController = ad.getMediaContent().getVideoController();
            if(videoController.hasVideoContent()) {
                // Video ads get a lifecycle callback tied to the home activity.
                videoController.setVideoLifecycleCallbacks(new VideoEndedCallback(((HomeActTransLWP) this.target), 0));
            }
            else {
                ((HomeActTransLWP) this.target).videoStatusText.setText("Video status: Ad does not contain a video asset.");
                ((HomeActTransLWP) this.target).refreshButton.setEnabled(true);
            }

            // Clearing first means the placeholder holds only the newest ad view.
            container.removeAllViews();
            container.addView(adView);
            ((HomeActTransLWP) this.target).homeAd.setOnPaidEventListener(new HomeAdPaidEventListener(26, this));
            return;
        }

        // This runs only when the activity check failed; the ad is never shown, so it is freed.
        ad.destroy();
    }

    @Override
    public final void onPaidEvent(AdValue adValue) {
        // The event's parameters come from the AdValue plus the splash activity's ad unit id and
        // loaded ad.
        Bundle params = new Bundle();
        // The value is in millionths of the currency unit; for example, 0.0025 units is logged as
        // 2500.
        params.putLong("valuemicros", adValue.getValueMicros());
        params.putString("currency", adValue.getCurrencyCode());
        params.putInt("precision", adValue.getPrecisionType());
        params.putString("adunitid", ((InitiatingScreenTransLWP) this.target).adUnitId);
        // This names the ad source whose adapter served the splash activity's loaded ad.
        params.putString("network", ((InitiatingScreenTransLWP) this.target).loadedAd.getResponseInfo().getLoadedAdapterResponseInfo().getAdSourceName());
        ((InitiatingScreenTransLWP) this.target).analyticsLogger.logEvent("paid_ad_impression", params);
    }
}
