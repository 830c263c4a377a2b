package com.gardatix.transparentlivewallpaper.view

import a8.a_2
import android.app.ProgressDialog
import android.app.WallpaperManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Bundle
import android.os.RemoteException
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.TextView
import android.widget.Toast
import app.callbacks.AdCountdownTimer
import app.callbacks.MoreLiveCallbacks
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.internal.ads.fj
import com.google.firebase.analytics.FirebaseAnalytics
import com.gardatix.transparentlivewallpaper.R
import com.gardatix.transparentlivewallpaper.myTransServices.AquariumService
import com.gardatix.transparentlivewallpaper.myTransServices.MyLiveWallSnowService
import com.gardatix.transparentlivewallpaper.view.roses.RosesActivity
import com.gardatix.transparentlivewallpaper.lanriLor.LanriLorActivity
import databinding.ActivityMoreLiveBinding
import app.adapter.c_2
import app.async.m_2
import p7.d_2
import w7.a3_2
import z5.l_2
import z7.h0_2

class MoreLiveActivity : m_2(), View.OnClickListener {

    var adView: c_2? = null
    var interstitialAd: a_2? = null
    var progressDialog: ProgressDialog? = null
    var countDownTimer: AdCountdownTimer? = null
    /**
     * Starts at 0, so the second click is the first ad turn.
     */
    var clickCount = defaultFlag
    var clickedView: View? = null
    val nativeAdUnitId = "YOUR_NATIVE_AD_UNIT_ID"
    val interstitialAdUnitId = "YOUR_INTERSTITIAL_AD_UNIT_ID"
    /**
     * Countdown length in milliseconds: 1500 ms is 1.5 s of waiting on an ad turn.
     */
    val adWaitMillis = 1500L
    val firebaseAnalytics: FirebaseAnalytics = FirebaseAnalytics.getInstance(this)
    /**
     * The lazy has no locking, so it must only be read on the main thread; it inflates once and
     * later reads reuse the same views.
     */
    val binding: Lazy<ActivityMoreLiveBinding> =
        lazy(LazyThreadSafetyMode.NONE) { ActivityMoreLiveBinding.inflate(layoutInflater) }
    lateinit var refresh: Button
    var startMutedCheckBox: CheckBox? = null
    var videoStatusText: TextView? = null

    companion object {
        private const val defaultFlag = 0

        fun startSelectedWallpaper(activity: MoreLiveActivity) {
            // Throws if no view has been clicked yet; an id not listed here opens nothing.
            when (activity.clickedView!!.id) {
                R.id.fish -> {
                    val intent = Intent(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER).putExtra(
                        WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT,
                        ComponentName(activity, AquariumService::class.java)
                    )
                    // Fish and rose catch launch failures and show a toast; blw and volume let the
                    // exception propagate.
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

        fun isNetworkAvailable(context: Context): Boolean {
            val connectivityManager =
                context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val activeNetworkInfo = connectivityManager.activeNetworkInfo
            // A connecting network counts as available; no active network returns false.
            return (activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.value.root)
        binding.value.let {
            it.fish.setOnClickListener(this)
            it.blw.setOnClickListener(this)
            it.rose.setOnClickListener(this)
            it.volume.setOnClickListener(this)
        }

        // Completion is ignored; the ad load below does not wait for initialization to finish.
        MobileAds.initialize(this) {}

        // Find refresh, checkbox and status text views
        refresh = findViewById(R.id.btn_refresh_more_live_walls)
        // These lookups must run before loadNativeAd, which uses refresh and reads the checkbox
        // and status text with !!.
        startMutedCheckBox = findViewById(R.id.cb_start_muted_more_live_walls)
        videoStatusText = findViewById(R.id.tv_video_status_more_live_walls)

        refresh.setOnClickListener {
            loadNativeAd()
        }

        // First load runs on open; the refresh button repeats it.
        loadNativeAd()
    }

    /**
     * Nothing in this method re-enables refresh, so the button stays disabled after a load starts.
     */
    fun loadNativeAd() {
        // Disable the refresh button
        refresh.isEnabled = false

        // Create and use a variable to hold the AdLoader.Builder instance
        val adLoaderBuilder = d_2(
            this,
            nativeAdUnitId
        )

        // Set the callbacks for the builder
        adLoaderBuilder.b(MoreLiveCallbacks(this))


        // Define the video options (use checkbox state for startMuted)
        val videoOptionsBuilder = l_2()
        // Read on every request, so toggling the checkbox only affects the next load.
        videoOptionsBuilder.a = startMutedCheckBox!!.isChecked
        val videoOptions = l_2(videoOptionsBuilder)

        // Apply the video options into the AdLoader Builder
        try {
            // A RemoteException here is only logged; the request below is still built and sent
            // without these options.
            adLoaderBuilder.b.E2(
                fj(
                    4,
                    false,
                    -1,
                    false,
                    1,
                    a3_2(videoOptions),
                    false,
                    0,
                    0,
                    false,
                    0
                )
            )
        } catch (e: RemoteException) {
            h0_2.k("Failed to specify native ad options", e)
        }

        adLoaderBuilder.c(
            y6.a_2(2, this)
        )
        // Create AdLoader
        val adLoader = adLoaderBuilder.a()

        // Create and use a variable for the AdRequest's Builder
        val builder = AdRequest.Builder()


        // Build the request object
        val request = builder.build()


        // Initiate request
        adLoader.a(request)

        // Clear status text
        videoStatusText!!.text = ""
    }

    /**
     * Cancelling first keeps at most one timer alive, so rapid taps restart the wait instead of
     * stacking timers.
     */
    fun startAdCountdown() {
        // Cancel any existing countdown
        countDownTimer?.cancel()

        // Create and start new countdown
        countDownTimer = AdCountdownTimer(adWaitMillis, this)

        countDownTimer?.start()
    }

    /**
     * Every click on any view advances the counter 0→1→2→0, so from a fresh activity the 2nd, 5th
     * and 8th clicks land on 2. Without a network that turn just opens the target and the cycle
     * continues.
     */
    override fun onClick(v: View?) {
        // Set before branching because startSelectedWallpaper reads it to pick the target, so it
        // must be assigned before any countdown starts.
        clickedView = v
        // Cycle the click counter; an ad is shown when it reaches 2
        clickCount = if (clickCount < 2) clickCount + 1 else defaultFlag

        when (v?.id) {

            R.id.fish -> {
                val needsAd = clickCount == 2 && isNetworkAvailable(this)
                
                // The dialog is indeterminate and not cancelable, so pressing back cannot close
                // it.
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
                    startActivity(Intent(this, LanriLorActivity::class.java))
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // adView is null unless assigned elsewhere; the ?. call skips it in that case.
        adView?.a()
    }
}
