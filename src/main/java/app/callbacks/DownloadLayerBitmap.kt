package app.callbacks

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Build
import com.gardatix.transparentlivewallpaper.model.saveAs
import com.gardatix.transparentlivewallpaper.view.ParallaxMainActivity
import java.io.File
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Runs on the IO dispatcher. Connection and read exceptions reach the caller. If the stream does
 * not decode to a bitmap, nothing is saved and the download counts as failed.
 */
suspend fun downloadLayerBitmap(
    url: URL,
    file: File,
    activity: ParallaxMainActivity,
) = withContext(Dispatchers.IO) {
                                    val bitmap = url.openStream().use { BitmapFactory.decodeStream(it) }

                                    if (bitmap != null) {

                                        // WEBP_LOSSLESS exists only from API 30 (R), so older
                                        // versions use the deprecated WEBP format.
                                        val success = bitmap.saveAs(
                                            file.absolutePath,
                                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R)
                                                Bitmap.CompressFormat.WEBP_LOSSLESS
                                            else
                                                @Suppress("DEPRECATION")
                                                Bitmap.CompressFormat.WEBP
                                        )

                                        // A failed save sets downloadFailed; the caller counts the
                                        // attempt either way.
                                        if (!success) {
                                            activity.downloadFailed = true
                                        }

                                    } else {
                                        activity.downloadFailed = true
                                    }
                                }
