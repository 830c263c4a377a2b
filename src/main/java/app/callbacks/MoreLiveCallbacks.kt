/*
 * Handles two results for MoreLiveActivity: the outcome of a multiple-permission request and a
 * freshly loaded native ad. The permission path scans the grant map and either replays the click
 * on the activity's stored view or shows a toast naming the first denied permission. The ad path
 * drops the ad if the activity is ending; otherwise it destroys the previous ad, fills a new
 * NativeAdView from the ad's assets, swaps it into the placeholder frame, and attaches video and
 * paid-event callbacks. All shared state lives on the activity passed in: clickedView, nativeAd,
 * refresh and videoStatusText.
 */
package app.callbacks

import android.Manifest
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.ActivityResultCallback
import androidx.fragment.app.ResultAndPaidEventCallback
import com.google.android.gms.ads.nativead.NativeAdView
import com.google.android.gms.internal.ads.MoreLiveVideoEndedCallback
import com.google.android.gms.ads.nativead.NativeAd
import com.gardatix.transparentlivewallpaper.R
import com.gardatix.transparentlivewallpaper.view.MoreLiveActivity

class MoreLiveCallbacks(val activity: MoreLiveActivity) : NativeAd.OnNativeAdLoadedListener, ActivityResultCallback<Any?> {
    override fun onActivityResult(result: Any?) {
        // The result is treated as a map from permission name to grant flag.
        val map = result as Map<String?, Boolean?>
        try {
            // A flag that is false or null counts as denied. For example, {CAMERA=true,
            // READ_EXTERNAL_STORAGE=false} yields READ_EXTERNAL_STORAGE, while an empty map yields
            // null and takes the granted branch.
            val deniedPermission = map.keys.firstOrNull { map[it] != true }
            if (deniedPermission == null) {
                // Replaying the stored view's click reruns the action that needed the permissions.
                activity.clickedView?.performClick()
            } else {
                // Only READ_EXTERNAL_STORAGE gets the storage text; any other denied permission
                // gets the camera text.
                Toast.makeText(activity.applicationContext, "$deniedPermission is not granted\n " + if (deniedPermission == Manifest.permission.READ_EXTERNAL_STORAGE) "Storage permission is required for custom Live wallpapers" else "Camera permission is required for custom Live wallpapers", Toast.LENGTH_SHORT).show()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onNativeAdLoaded(ad: NativeAd) {
        // Refresh is re-enabled before the lifecycle check, so it becomes enabled even when the ad
        // is then discarded.
        activity.refresh.isEnabled = true
        // An activity that is ending or being recreated gets no ad, so the ad is destroyed here
        // instead of being stored.
        if (activity.isDestroyed || activity.isFinishing || activity.isChangingConfigurations) {
            ad.destroy()
            return
        }
        // The activity keeps one ad at a time, so the previous one is destroyed before it is
        // replaced.
        if (activity.nativeAd != null) {
            activity.nativeAd!!.destroy()
        }
        activity.nativeAd = ad
        val frameLayout = activity.findViewById<FrameLayout>(R.id.fl_adplaceholder_more_live_walls)!!
        // The view is inflated without a parent and is attached to the placeholder only after
        // every asset is bound.
        val nativeAdView = activity.layoutInflater.inflate(R.layout.ad_unified_am, null) as NativeAdView
        // Each asset view has to be registered with the NativeAdView before setNativeAd is called
        // below.
        nativeAdView.mediaView = nativeAdView.findViewById(R.id.ad_media)
        nativeAdView.headlineView = nativeAdView.findViewById<View>(R.id.ad_headline)
        nativeAdView.bodyView = nativeAdView.findViewById<View>(R.id.ad_body)
        nativeAdView.callToActionView = nativeAdView.findViewById<View>(R.id.ad_call_to_action)
        nativeAdView.iconView = nativeAdView.findViewById<View>(R.id.ad_app_icon)
        nativeAdView.priceView = nativeAdView.findViewById<View>(R.id.ad_price)
        nativeAdView.starRatingView = nativeAdView.findViewById<View>(R.id.ad_stars)
        nativeAdView.storeView = nativeAdView.findViewById<View>(R.id.ad_store)
        nativeAdView.advertiserView = nativeAdView.findViewById<View>(R.id.ad_advertiser)
        (nativeAdView.headlineView as TextView).text = ad.headline
        nativeAdView.mediaView.setMediaContent(ad.mediaContent!!)
        // Missing text assets are set to INVISIBLE, which keeps their layout space, whereas a
        // missing icon is set to GONE and collapses.
        if (ad.body == null) {
            nativeAdView.bodyView!!.visibility = View.INVISIBLE
        } else {
            nativeAdView.bodyView!!.visibility = View.VISIBLE
            (nativeAdView.bodyView as TextView).text = ad.body
        }
        if (ad.callToAction == null) {
            nativeAdView.callToActionView!!.visibility = View.INVISIBLE
        } else {
            nativeAdView.callToActionView!!.visibility = View.VISIBLE
            (nativeAdView.callToActionView as Button).text = ad.callToAction
        }
        val icon = ad.icon
        if (icon == null) {
            nativeAdView.iconView!!.visibility = View.GONE
        } else {
            (nativeAdView.iconView as ImageView).setImageDrawable(icon.drawable)
            nativeAdView.iconView!!.visibility = View.VISIBLE
        }
        if (ad.price == null) {
            nativeAdView.priceView!!.visibility = View.INVISIBLE
        } else {
            nativeAdView.priceView!!.visibility = View.VISIBLE
            (nativeAdView.priceView as TextView).text = ad.price
        }
        if (ad.store == null) {
            nativeAdView.storeView!!.visibility = View.INVISIBLE
        } else {
            nativeAdView.storeView!!.visibility = View.VISIBLE
            (nativeAdView.storeView as TextView).text = ad.store
        }
        if (ad.starRating == null) {
            nativeAdView.starRatingView!!.visibility = View.INVISIBLE
        } else {
            (nativeAdView.starRatingView as RatingBar?)?.rating = ad.starRating!!.toFloat()
            nativeAdView.starRatingView!!.visibility = View.VISIBLE
        }
        if (ad.advertiser == null) {
            nativeAdView.advertiserView!!.visibility = View.INVISIBLE
        } else {
            (nativeAdView.advertiserView as TextView).text = ad.advertiser
            nativeAdView.advertiserView!!.visibility = View.VISIBLE
        }
        // This is called only after every asset view is filled, so the ad is bound to a complete
        // view.
        nativeAdView.setNativeAd(ad)
        val mediaContent = ad.mediaContent
        val videoController = mediaContent!!.videoController
        // Only ads with video get the lifecycle callback; otherwise the status text reports that
        // there is no video asset.
        if (videoController.hasVideoContent()) {
            videoController.setVideoLifecycleCallbacks(MoreLiveVideoEndedCallback(activity, 2))
        } else {
            activity.videoStatusText!!.text = "Video status: Ad does not contain a video asset."
            activity.refresh.isEnabled = true
        }
        // Clearing the frame first keeps a single ad view in the placeholder across reloads.
        frameLayout.removeAllViews()
        frameLayout.addView(nativeAdView)
        ad.setOnPaidEventListener(ResultAndPaidEventCallback(activity, 11, ad))
    }
}
