/*
 * Holds app-wide state and helpers behind one shared instance: it unpacks bundled frame archives
 * into app storage, keeps drawable and bitmap lists for the UI, opens the system live wallpaper
 * preview and gates the app on a remotely configured minimum version. Frame unpacking fills the
 * frame lists and, once done, flags framesGenerated and notifies any framesGrabber on the main
 * thread. The update path first compares the Remote Config value with a built-in version, then
 * either forces the user through a blocking dialog or runs an optional in-app update check.
 */
package com.gardatix.transparentlivewallpaper.model

import android.app.Activity
import android.app.Dialog
import android.app.WallpaperManager
import android.content.ActivityNotFoundException
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.util.Log
import androidx.annotation.Keep
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.gardatix.transparentlivewallpaper.R
import com.gardatix.transparentlivewallpaper.databinding.DialogForceUpdateBinding
import com.gardatix.transparentlivewallpaper.myTransServices.BubblesLiveWallpaperService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import java.util.regex.Pattern
import java.util.zip.ZipFile

@Keep
class Supporter {

    companion object {

        @Volatile
        private var INSTANCE: Supporter? = null

        @JvmStatic
        fun getInstance(): Supporter {
            val tempInstance = INSTANCE

            // Returns the cached instance without locking. Inside the lock a new Supporter is
            // created and stored only if no other thread stored one first.
            return if (tempInstance != null) {
                tempInstance
            } else {
                synchronized(this) {
                    val temporaryInstance = INSTANCE ?: Supporter()
                    INSTANCE = temporaryInstance
                    temporaryInstance
                }
            }
        }
    }

    var wallpapers = "wallpapers"
    var wallpaperLayers = "wallpapers/layers"
    var metaData: MetaData? = null


    /**
     * Opens the system live wallpaper preview with BubblesLiveWallpaperService preselected, so the
     * user only has to confirm.
     */
    fun launchBubbles(activity: Activity) {
        activity.startActivity(
            Intent(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER)
                .putExtra(
                    WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT,
                    ComponentName(activity, BubblesLiveWallpaperService::class.java)
                )
        )

    }


    /**
     * Reset before each archive is unpacked and set again afterwards on the main thread, so
     * readers see false while a run is in progress.
     */
    var framesGenerated = false
    /**
     * Callback that is told on the main thread after each archive finishes, whether or not
     * unpacking succeeded.
     */
    var framesGrabber: FramesGrabber? = null
    val bubbleFrames = ArrayList<File>()
    val roseFrames = ArrayList<File>()

    /**
     * Handles the archives one after another, each on the IO dispatcher. For each name it reads
     * the asset with that name plus ".targa", copies it to a temp file and opens it as a zip
     * archive. It then extracts every entry into a folder of the same name under filesDir.
     */
    suspend fun startDecompilingVideos(context: Context, videos: Array<String>) {
        for (videoName in videos)
            withContext(Dispatchers.IO) {
                supporter.framesGenerated = false
                try {

                    val dir = File(context.filesDir, videoName)

                    // Extraction goes ahead only if the target folder already exists or can be
                    // created. Otherwise the archive is skipped, but the finally block still
                    // signals completion.
                    if (dir.exists() || dir.mkdirs()) {

                        val zipFile = File.createTempFile(videoName, "zip")

                        if (zipFile.copyInputStreamToFile(context.assets.open(videoName + ".targa"))) {

                            ZipFile(zipFile).use { zip ->
                                zip.entries().asSequence(). //get a list of entries

                                    forEach { it2 ->
                                        // for each entry:
                                        zip.getInputStream(it2).use { input -> //get the InputStream, use it

                                            //create file in this dir
                                            val file = File(dir, it2.name)

                                            // An entry already on disk is not rewritten, yet it is
                                            // still added to a frame list below, so a repeated run
                                            // reuses the extracted files.
                                            if (!file.exists() && file.createNewFile()) {

                                                if (file.copyInputStreamToFile(input))
                                                    Log.d(
                                                        "retriever",
                                                        "file added @ ${file.absolutePath};"
                                                    )

                                            }
                                            // For example, "bubbles_hd" sends every entry to
                                            // bubbleFrames. Any name without "bubbles" fills
                                            // roseFrames, and neither list is cleared here.
                                            if (videoName.contains("bubbles"))
                                                supporter.bubbleFrames.add(file)
                                            else
                                                supporter.roseFrames.add(file)

                                        }
                                    }


                            }
                        }


                    }
                } catch (e: Exception) {
                    // A failure stops the current archive only; the loop carries on with the next
                    // name.
                    e.printStackTrace()
                } finally {
                    // The flag and callback are set on the main thread, so a listener that touches
                    // views can run directly.
                    withContext(Dispatchers.Main) {
                        supporter.framesGenerated = true

                        if (supporter.framesGrabber != null) supporter.framesGrabber!!.onFramesGrabbed()
                    }
                }
            }

    }


    var demoVideos = "demo_videos"

    /**
     * Two lists start with the same sixteen drawables but are separate objects, so changing one
     * leaves the other as it was.
     */
    val dummies = arrayListOf(
        R.drawable.im4,
        R.drawable.im5,
        R.drawable.im7,
        R.drawable.im9,
        R.drawable.im11,
        R.drawable.im17,
        R.drawable.im18,
        R.drawable.im19,
        R.drawable.im23,
        R.drawable.im24,
        R.drawable.im25,
        R.drawable.im26,
        R.drawable.im27,
        R.drawable.im28,
        R.drawable.im30,
        R.drawable.im32,
    )

    val selectedDummies = arrayListOf(
        R.drawable.im4,
        R.drawable.im5,
        R.drawable.im7,
        R.drawable.im9,
        R.drawable.im11,
        R.drawable.im17,
        R.drawable.im18,
        R.drawable.im19,
        R.drawable.im23,
        R.drawable.im24,
        R.drawable.im25,
        R.drawable.im26,
        R.drawable.im27,
        R.drawable.im28,
        R.drawable.im30,
        R.drawable.im32,
    )

    val roseDummies = intArrayOf(
        R.drawable.roses_10,
        R.drawable.roses_3,
        R.drawable.roses_4,
        R.drawable.roses_5,
        R.drawable.roses_6,
        R.drawable.roses_8,
        R.drawable.roses_9,
        R.drawable.roses_11,
        R.drawable.roses_12,
        R.drawable.roses_13,
        R.drawable.roses_1,
        R.drawable.roses_2,
        R.drawable.roses_7,
        R.drawable.roses_14
    )

    /**
     * Mutable boxed copy of roseDummies in the same order.
     */
    var roseAl = arrayListOf<Int>()

    /**
     * Init blocks and property initializers run in the order they are written, so this block must
     * stay below roseDummies or it would read a field that is not yet set.
     */
    init {
        for (drawable in roseDummies) roseAl.add(drawable)
    }

    var bitmaps = arrayListOf<Bitmap>()
    var btFiles = arrayListOf<File>()

    var defaultBitmaps = arrayListOf<Bitmap>()


    enum class ActionType {
        ERROR,
        INFO,
        WARNING

    }

    private var minVersion = 0.0
    private var hasMinVersion = false

    init {
        // Every character that is not a digit or a dot is stripped before parsing, so "14.42"
        // gives 14.42.
        minVersion =
            Pattern.compile("[^\\d.]").matcher("14.42").replaceAll("").toDouble()
        hasMinVersion = true
    }

    /**
     * If fetchAndActivate fails, nothing happens and the app goes on without any version gate.
     */
    fun checkUpdateRemote(activity: Activity) {
        val remoteConfig = FirebaseRemoteConfig.getInstance()

        remoteConfig.fetchAndActivate().addOnCompleteListener { task ->
            if (task.isSuccessful) {

                // A remote value of 15.0 is above 14.42, which gives false and shows the blocking
                // dialog. A remote value of 14.0 gives true and only checks for an optional
                // update.
                hasMinVersion = remoteConfig.getDouble("min_version_of_app") <= minVersion

                if (!hasMinVersion) {
                    Log.d("NewHome", "checkUpdateRemote: does not have min version")
                    val dialog = Dialog(activity)
                    val dialogBinding =
                        DialogForceUpdateBinding.inflate(activity.layoutInflater)
                    dialog.setContentView(dialogBinding.root)
                    // The dialog cannot be dismissed, so the user must either update or leave the
                    // app.
                    dialog.setCancelable(false)
                    dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

                    dialogBinding.apply {

                        yesBtn.setOnClickListener {
                            checkForUpdate(activity, true)
                        }

                        noBtn.setOnClickListener {
                            activity.finish()
                            // finishAffinity also closes the other activities in this task, not
                            // just the current one.
                            activity.finishAffinity()
                        }
                    }

                    dialog.show()

                } else {
                    Log.d("NewHome", "checkUpdateRemote: does have min version")
                    checkForUpdate(activity)
                }
            }
        }
    }

    /**
     * When an update is available it starts the Play in-app flow in immediate mode. When none is
     * available, it opens the store listing only if force is set. If fetching the update info
     * fails, nothing happens.
     */
    private fun checkForUpdate(activity: Activity, force: Boolean = false) {

        val appUpdateManager =
            AppUpdateManagerFactory.create(
                activity
            )


        appUpdateManager.appUpdateInfo.addOnSuccessListener { info ->

            if (info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {
                appUpdateManager.startUpdateFlowForResult(
                    info,
                    AppUpdateType.IMMEDIATE,
                    // The current activity making the update request.
                    activity,
                    // Include a request code to later monitor this update request.
                    159
                )

            } else if (force) {


                try {
                    activity.startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("market://details?id=com.gardatix.transparentlivewallpaper")
                        )
                    )
                } catch (anf: ActivityNotFoundException) {
                    // If no app can handle the market scheme, the store page is opened in a
                    // browser instead.
                    anf.printStackTrace()
                    activity.startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/details?id=com.gardatix.transparentlivewallpaper")
                        )
                    )
                }
            }
        }
    }




}
