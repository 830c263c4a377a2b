/*
 * Fills the shared supporter with bitmaps and files at startup in a fixed sequence. It calls
 * isInternetAvailable with a callback that invokes TaskLambda, then loads manual images from a
 * saved string in preferences. It passes the bundled "bubbles" and "rose" video names to the
 * supporter and writes each rose dummy resource out as a WebP file. Finally it clears
 * supporter.bitmaps and btFiles and refills them from the shake_custom directory.
 */
package app.meta

import android.content.SharedPreferences
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Build
import app.work.TaskLambda
import com.gardatix.transparentlivewallpaper.TLWMultiDexApplication
import com.gardatix.transparentlivewallpaper.model.getBitmap
import com.gardatix.transparentlivewallpaper.model.ShakeImagesKt.getUriList
import com.gardatix.transparentlivewallpaper.model.isInternetAvailable
import com.gardatix.transparentlivewallpaper.model.saveToFile
import com.gardatix.transparentlivewallpaper.model.supporter
import com.gardatix.transparentlivewallpaper.model.ShakeImagesKt.toShakeImages
import java.io.File

class ImagePreloader(
    private val application: TLWMultiDexApplication,
    private val preferences: SharedPreferences
) {

    /**
     * Loads the bundled and custom images into the shared supporter.
     */
    suspend fun preload() {
        isInternetAvailable { TaskLambda(1, application).invoke(it) }

        // Load manual images if using manual mode
        if (preferences.getString("Settings", "Default") == "Manual") {
            val saved = preferences.getString("custom_images", "")
            // A missing or empty saved value skips parsing. Any exception from parsing or reading
            // URIs is printed, and the rest of preload still runs.
            if (!saved.isNullOrEmpty()) {
                try {
                    val imageSet = toShakeImages(saved)
                    val list = getUriList(imageSet)
                    for (uri in list) {
                        val bitmap = uri.getBitmap(application.contentResolver)
                        // URIs whose bitmap comes back null are skipped rather than added.
                        if (bitmap != null) {
                            supporter.bitmaps.add(bitmap)
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        // Decode the bundled videos
        supporter.startDecompilingVideos(application, arrayOf("bubbles", "rose"))

        // Save rose dummies from drawable resources
        supporter.roseDummies.forEachIndexed { i, resId ->
            val roseBitmap = BitmapFactory.decodeResource(application.resources, resId)
            val roseDir = File(application.filesDir, "rose_dummies")
            // The directory is created on first use; if it neither exists nor can be made, the
            // decoded resource is not saved.
            if (roseDir.exists() || roseDir.mkdirs()) {
                val file = File(roseDir, "rose_dum_$i.webp")
                // An existing file is rewritten only when it is under 50 bytes and deleting it
                // succeeds. A 30-byte file is replaced, a 4 KB file is kept, and a small file that
                // fails to delete is left as it is.
                val shouldWrite = !file.exists() || (file.length() < 50 && file.delete())
                if (shouldWrite) {
                    roseBitmap.saveToFile(
                        file,
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                            // WEBP_LOSSLESS is chosen on API level R and above, plain WEBP below,
                            // with quality 85 passed either way.
                            @Suppress("DEPRECATION")
                            Bitmap.CompressFormat.WEBP_LOSSLESS
                        } else {
                            @Suppress("DEPRECATION")
                            Bitmap.CompressFormat.WEBP
                        },
                        85
                    )
                }
            }
        }

        // Load custom images from storage
        val customDir = File(application.filesDir, "shake_custom")
        if (customDir.exists() || customDir.mkdirs()) {
            supporter.bitmaps.clear()
            supporter.btFiles.clear()
            // If listFiles returns null, the just-cleared lists stay empty.
            customDir.listFiles()?.let { files ->
                for (file in files) {
                    if (file != null) {
                        val bitmap = BitmapFactory.decodeFile(file.absolutePath)
                        // A file and its bitmap are added together only when decoding succeeds, so
                        // index i in bitmaps matches index i in btFiles.
                        if (bitmap != null) {
                            supporter.bitmaps.add(bitmap)
                            supporter.btFiles.add(file)
                        }
                    }
                }
            }
        }
    }
}
