/*
 * Renders a freshly loaded native ad into the exit dialog of HomeActTransLWP, or throws it away if
 * the activity is going away. On success it destroys the ad the activity held before, keeps the
 * new one in exitAd and fills an inflated NativeAdView asset by asset. It then fills the
 * placeholder with that view and attaches a paid-event listener that receives this object. Video
 * ads get VideoEndedCallback; ads without video write a status line.
 */
package k7;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.gardatix.transparentlivewallpaper.R;
import com.gardatix.transparentlivewallpaper.view.HomeActTransLWP;

import app.callbacks.VideoEndedCallback;
import app.listeners.ExitAdPaidEventListener;

/**
 * The app's case of an R8-merged listener class (its body was merged into MultiTypeHandler): kind
 * 27 renders the exit dialog's native ad.
 */
public final class AdLoadedListener implements NativeAd.OnNativeAdLoadedListener
{
	public final int kind;

	/**
	 * Must be the HomeActTransLWP that owns the exit dialog; every access casts it to that class.
	 */
	public final Object payload;

	public AdLoadedListener(int kind, Object payload)
	{
		this.kind = kind;
		this.payload = payload;
	}

	/**
	 * The refresh button is enabled first, so it comes back whether the ad is then shown or
	 * destroyed.
	 */
	@Override
	public final void onNativeAdLoaded(NativeAd nativeAd)
	{
		((HomeActTransLWP) payload).exitRefreshButton.setEnabled(true);
		// An ad that arrives after the activity is closing or recreating is not shown;
		// nativeAd.destroy() runs instead.
		if (!((HomeActTransLWP) payload).isDestroyed() &&
		        !((HomeActTransLWP) payload).isFinishing() &&
		        !((HomeActTransLWP) payload).isChangingConfigurations())
		{
			// The activity holds one exit ad at a time: the old one is destroyed before exitAd
			// points to the new one, so its resources are released.
			NativeAd previousAd = ((HomeActTransLWP) payload).exitAd;
			if (previousAd != null)
			{
				previousAd.destroy();
			}
			HomeActTransLWP homeAct = (HomeActTransLWP) payload;
			homeAct.exitAd = nativeAd;
			// Looked up in the exit dialog, not the activity layout, because the ad is shown
			// inside that dialog.
			final FrameLayout adPlaceholder = homeAct.dialog_exit.findViewById(R.id.fl_adplaceholder_exit_d);
			// Inflated without a parent; it gets one only when added to the placeholder at the
			// end.
			final NativeAdView adView = (NativeAdView) ((HomeActTransLWP) payload).getLayoutInflater()
					.inflate(R.layout.ad_unified_am_e, null);
			HomeActTransLWP activity = (HomeActTransLWP) payload;
			// Every asset view is registered before setNativeAd so the ad SDK knows which views
			// belong to which asset.
			adView.setMediaView(adView.findViewById(R.id.ad_media));
			adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
			adView.setBodyView(adView.findViewById(R.id.ad_body));
			adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
			adView.setIconView(adView.findViewById(R.id.ad_app_icon));
			adView.setPriceView(adView.findViewById(R.id.ad_price));
			adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
			adView.setStoreView(adView.findViewById(R.id.ad_store));
			adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));
			((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());
			adView.getMediaView().setMediaContent(nativeAd.getMediaContent());
			if (nativeAd.getBody() == null)
			{
				// INVISIBLE keeps the slot's space. The icon alone uses GONE and collapses.
				adView.getBodyView().setVisibility(View.INVISIBLE);
			}
			else
			{
				adView.getBodyView().setVisibility(View.VISIBLE);
				((TextView) adView.getBodyView()).setText(nativeAd.getBody());
			}
			if (nativeAd.getCallToAction() == null)
			{
				adView.getCallToActionView().setVisibility(View.INVISIBLE);
			}
			else
			{
				adView.getCallToActionView().setVisibility(View.VISIBLE);
				((Button) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
			}
			NativeAd.Image icon = nativeAd.getIcon();
			if (icon == null)
			{
				adView.getIconView().setVisibility(View.GONE);
			}
			else
			{
				((ImageView) adView.getIconView()).setImageDrawable(icon.getDrawable());
				adView.getIconView().setVisibility(View.VISIBLE);
			}
			// Optional assets follow one rule: null hides the view but keeps its space, a value
			// shows and fills it; an ad with no price and a rating of 4.5 leaves the price slot
			// blank and shows 4.5 stars.
			if (nativeAd.getPrice() == null)
			{
				adView.getPriceView().setVisibility(View.INVISIBLE);
			}
			else
			{
				adView.getPriceView().setVisibility(View.VISIBLE);
				((TextView) adView.getPriceView()).setText(nativeAd.getPrice());
			}
			if (nativeAd.getStore() == null)
			{
				adView.getStoreView().setVisibility(View.INVISIBLE);
			}
			else
			{
				adView.getStoreView().setVisibility(View.VISIBLE);
				((TextView) adView.getStoreView()).setText(nativeAd.getStore());
			}
			if (nativeAd.getStarRating() == null)
			{
				adView.getStarRatingView().setVisibility(View.INVISIBLE);
			}
			else
			{
				((RatingBar) adView.getStarRatingView()).setRating(nativeAd.getStarRating().floatValue());
				adView.getStarRatingView().setVisibility(View.VISIBLE);
			}
			if (nativeAd.getAdvertiser() == null)
			{
				adView.getAdvertiserView().setVisibility(View.INVISIBLE);
			}
			else
			{
				((TextView) adView.getAdvertiserView()).setText(nativeAd.getAdvertiser());
				adView.getAdvertiserView().setVisibility(View.VISIBLE);
			}
			// Called after all assets are filled, so the ad is bound to a fully populated view.
			adView.setNativeAd(nativeAd);
			VideoController videoController = nativeAd.getMediaContent().getVideoController();
			// With video, VideoEndedCallback takes over the end of playback; without it the status
			// line explains why and the refresh button stays usable.
			if (videoController.hasVideoContent())
			{
				videoController.setVideoLifecycleCallbacks(new VideoEndedCallback(activity, 1));
			}
			else
			{
				activity.exitVideoStatusText.setText("Video status: Ad does not contain a video asset.");
				activity.exitRefreshButton.setEnabled(true);
			}
			// Replacing rather than adding leaves only the newest ad in the placeholder after a
			// refresh.
			adPlaceholder.removeAllViews();
			adPlaceholder.addView(adView);
			((HomeActTransLWP) payload).exitAd.setOnPaidEventListener(new ExitAdPaidEventListener(21, this));
			// Returning here skips the destroy below, which is meant only for ads that arrive too
			// late.
			return;
		}
		// Reached only when the activity is destroyed, finishing or changing configuration, so the
		// ad that will not be shown is freed.
		nativeAd.destroy();
	}
}
