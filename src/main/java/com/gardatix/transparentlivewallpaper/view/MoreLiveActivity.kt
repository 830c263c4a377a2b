/*
 * Shows a screen of four live-wallpaper choices and loads a native ad into it. Every click records
 * its view and advances a shared click counter, and the second click of each three-click cycle
 * shows a loading dialog and starts a countdown instead of opening the chosen wallpaper. The
 * companion's startSelectedWallpaper reads the recorded view and performs the same launch for it.
 * loadNativeAd runs once in onCreate and again on each press of the refresh button, building a
 * fresh request each time. onDestroy releases the ad, the countdown and the dialog.
 */
package com.gardatix.transparentlivewallpaper.view

import android.app.ProgressDialog
import android.app.WallpaperManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Bundle
import android.os.RemoteException
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.TextView
import android.widget.Toast
import app.callbacks.AdCountdownTimer
import app.callbacks.MoreLiveBindingFactory
import app.callbacks.MoreLiveCallbacks
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.AppCompatActivity
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.VideoOptions
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.google.firebase.analytics.FirebaseAnalytics
import com.gardatix.transparentlivewallpaper.R
import com.gardatix.transparentlivewallpaper.myTransServices.AquariumService
import com.gardatix.transparentlivewallpaper.myTransServices.MyLiveWallSnowService
import com.gardatix.transparentlivewallpaper.view.roses.RosesActivity
import com.gardatix.transparentlivewallpaper.lanriLor.LanriLorActivity
import databinding.ActivityMoreLiveBinding

class MoreLiveActivity : AppCompatActivity(), View.OnClickListener {

    var nativeAd: NativeAd? = null
    /**
     * Marked JvmField so callers outside Kotlin reach it as a plain field, without an accessor.
     */
    @JvmField var interstitialAd: InterstitialAd? = null
    var progressDialog: ProgressDialog? = null
    var countDownTimer: AdCountdownTimer? = null
    /**
     * Ranges over 0, 1 and 2 and starts at 0, so the 2nd, 5th, 8th (and so on) clicks land on 2.
     */
    var clickCount = defaultFlag
    /**
     * The view from the latest onClick, kept so startSelectedWallpaper can tell which wallpaper to
     * open after the countdown; it stays null until the first click.
     */
    var clickedView: View? = null
    val nativeAdUnitId = "YOUR_NATIVE_AD_UNIT_ID"
    @JvmField val interstitialAdUnitId = "YOUR_INTERSTITIAL_AD_UNIT_ID"
    /**
     * Passed to AdCountdownTimer as the length of the countdown started by startAdCountdown.
     */
    val adWaitMillis = 1500L
    val firebaseAnalytics: FirebaseAnalytics = FirebaseAnalytics.getInstance(this)
    /**
     * NONE skips locking because the binding is only touched from the main thread; the first
     * access in onCreate inflates the layout, and later accesses reuse it.
     */
    val binding: Lazy<ActivityMoreLiveBinding> =
        lazy(LazyThreadSafetyMode.NONE) { ActivityMoreLiveBinding.inflate(layoutInflater) }
    /**
     * Assigned in onCreate before the first loadNativeAd call; loadNativeAd reads it, so calling
     * that method earlier throws for an uninitialized property.
     */
    lateinit var refresh: Button
    var startMutedCheckBox: CheckBox? = null
    var videoStatusText: TextView? = null
    /** The permission request whose result MoreLiveCallbacks handles. */
    @Suppress("UNCHECKED_CAST")
    val permissionLauncher = MoreLiveBindingFactory(this, 1).invoke() as ActivityResultLauncher<Array<String>>

    companion object {
        private const val defaultFlag = 0

        @JvmStatic
        fun startSelectedWallpaper(activity: MoreLiveActivity) {
            // Requires clickedView to be set, which only onClick does, or the !! throws. An id
            // that matches no branch does nothing.
            when (activity.clickedView!!.id) {
                R.id.fish -> {
                    val intent = Intent(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER).putExtra(
                        WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT,
                        ComponentName(activity, AquariumService::class.java)
                    )
                    try {
                        activity.startActivity(intent)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        Toast.makeText(
                            activity, "Wallpaper not installed",
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }

                R.id.rose -> {
                    val intent = Intent(activity, RosesActivity::class.java)
                    try {
                        activity.startActivity(intent)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        Toast.makeText(
                            activity, "Wallpaper not installed",
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }

                // This branch and the next one have no catch, so a failed startActivity here
                // propagates to the caller.
                R.id.blw -> activity.startActivity(
                    Intent(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER).putExtra(
                        WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT,
                        ComponentName(activity, MyLiveWallSnowService::class.java)
                    )
                )

                R.id.volume -> activity.startActivity(
                    Intent(activity, LanriLorActivity::class.java)
                )
            }
        }

        // Reports true only when there is an active network that is connected or connecting; with
        // no active network it returns false, so no ad path is taken.
        fun isNetworkAvailable(context: Context): Boolean {
            val connectivityManager =
                context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val activeNetworkInfo = connectivityManager.activeNetworkInfo
            return (activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.value.root)
        // All four choices share this activity as their listener, so onClick tells them apart by
        // view id.
        binding.value.let {
            it.fish.setOnClickListener(this)
            it.blw.setOnClickListener(this)
            it.rose.setOnClickListener(this)
            it.volume.setOnClickListener(this)
        }

        MobileAds.initialize(this) {}

        // Find refresh, checkbox and status text views
        refresh = findViewById<Button>(R.id.btn_refresh_more_live_walls)!!
        startMutedCheckBox = findViewById(R.id.cb_start_muted_more_live_walls)
        videoStatusText = findViewById(R.id.tv_video_status_more_live_walls)

        refresh.setOnClickListener {
            loadNativeAd()
        }

        loadNativeAd()
    }

    fun loadNativeAd() {
        // Disable the refresh button
        refresh.isEnabled = false

        // Create and use a variable to hold the AdLoader.Builder instance
        val adLoaderBuilder = AdLoader.Builder(
            this,
            nativeAdUnitId
        )

        // Set the callbacks for the builder
        adLoaderBuilder.forNativeAd(MoreLiveCallbacks(this))


        // Define the video options (use checkbox state for startMuted)
        val videoOptionsBuilder = VideoOptions.Builder()
        // Read on every load, so toggling the checkbox and pressing refresh loads the next ad with
        // the new muted setting; the !! fails if the layout lacks the checkbox.
        videoOptionsBuilder.setStartMuted(startMutedCheckBox!!.isChecked)
        val videoOptions = videoOptionsBuilder.build()

        // Apply the video options into the AdLoader Builder
        try {
            // If this throws RemoteException, the error is logged and the load continues without
            // the video options.
            adLoaderBuilder.withNativeAdOptions(
                NativeAdOptions.Builder().setVideoOptions(videoOptions).build()
            )
        } catch (e: RemoteException) {
            Log.e("MoreLiveActivity", "Failed to specify native ad options", e)
        }

        // Options and listener must be on the builder before build(), since the AdLoader is built
        // from the builder's state at that point.
        adLoaderBuilder.withAdListener(
            y6.MoreLiveAdFailedListener(2, this)
        )
        // Create AdLoader
        val adLoader = adLoaderBuilder.build()

        // Create and use a variable for the AdRequest's Builder
        val builder = AdRequest.Builder()


        // Build the request object
        val request = builder.build()


        // Initiate request
        adLoader.loadAd(request)

        // Clear status text
        videoStatusText!!.text = ""
    }

    /**
     * Cancelling first means repeated ad clicks never leave two countdowns running; only the
     * newest timer is kept in countDownTimer.
     */
    fun startAdCountdown() {
        // Cancel any existing countdown
        countDownTimer?.cancel()

        // Create and start new countdown
        countDownTimer = AdCountdownTimer(adWaitMillis, this)

        countDownTimer?.start()
    }

    override fun onClick(v: View?) {
        // Recorded before the counter and branch so that a countdown started below sees this view.
        clickedView = v
        // Cycle the click counter; an ad is shown when it reaches 2
        clickCount = if (clickCount < 2) clickCount + 1 else defaultFlag

        when (v?.id) {

            R.id.fish -> {
                // Even when the counter reaches 2, without a network the wallpaper opens directly
                // and no ad is shown on that cycle.
                val needsAd = clickCount == 2 && isNetworkAvailable(this)
                
                if (needsAd) {
                    // Show loading dialog and start countdown
                    progressDialog = ProgressDialog.show(
                        this, "", "Loading Ad, Please wait....",
                        true, false
                    )
                    startAdCountdown()
                } else {
                    // Opens the system live-wallpaper picker with the aquarium service
                    // preselected; if no activity handles this, the catch shows a toast instead of
                    // crashing.
                    val intent = Intent(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER).putExtra(
                        WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT,
                        ComponentName(this, AquariumService::class.java)
                    )
                    try {
                        startActivity(intent)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        Toast.makeText(
                            this, "Wallpaper not installed",
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
            }

            R.id.rose -> {
                val needsAd = clickCount == 2 && isNetworkAvailable(this)
                
                if (needsAd) {
                    // Show loading dialog and start countdown
                    progressDialog = ProgressDialog.show(
                        this, "", "Loading Ad, Please wait....",
                        true, false
                    )
                    startAdCountdown()
                } else {
                    // Unlike the fish and snow choices, rose opens an activity in this app instead
                    // of the system picker.
                    val intent = Intent(this, RosesActivity::class.java)
                    try {
                        startActivity(intent)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        Toast.makeText(
                            this, "Wallpaper not installed",
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
            }

            R.id.blw -> {
                val needsAd = clickCount == 2 && isNetworkAvailable(this)
                
                if (needsAd) {
                    // Show loading dialog and start countdown
                    progressDialog = ProgressDialog.show(
                        this, "", "Loading Ad, Please wait....",
                        true, false
                    )
                    startAdCountdown()
                } else {
                    val intent = Intent(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER).putExtra(
                        WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT,
                        ComponentName(this, MyLiveWallSnowService::class.java)
                    )
                    startActivity(intent)
                }
            }

            R.id.volume -> {
                val needsAd = clickCount == 2 && isNetworkAvailable(this)
                if (needsAd) {
                    // Show loading dialog and start countdown
                    progressDialog = ProgressDialog.show(
                        this, "", "Loading Ad, Please wait....",
                        true, false
                    )
                    startAdCountdown()
                } else {
                    // Each branch sets its own needsAd; the counter itself is shared, so clicks on
                    // different choices all count toward the same cycle.
                    startActivity(Intent(this, LanriLorActivity::class.java))
                }
            }
        }
    }

    override fun onDestroy() {
        // Cleanup runs after super; the dialog must be dismissed so it doesn't stay attached to a
        // window that is going away.
        super.onDestroy()
        // The native ad that MoreLiveCallbacks keeps, if one arrived.
        nativeAd?.destroy()
        // A running ad countdown and its loading dialog don't outlive the screen.
        countDownTimer?.cancel()
        progressDialog?.dismiss()
    }
}
