/*
 * Downloads one layer image per call and counts the finished attempts on the shared activity.
 * LoadLayersCoroutine wraps the call as a suspend lambda that can be launched in a scope. Each
 * attempt builds the layer URL, hands the fetch and save to downloadLayerBitmap, and flags failure
 * on the activity. When loadAttempts equals info.count, it continues into the wallpaper download.
 */
package app.callbacks

import android.util.Log
import com.gardatix.transparentlivewallpaper.model.LayerInfo
import com.gardatix.transparentlivewallpaper.view.ParallaxMainActivity
import java.io.File
import java.net.URL
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONArray

suspend fun loadLayers(
    file: File,
    activity: ParallaxMainActivity,
    info: LayerInfo,
    wallpaperUrls: JSONArray,
    downloadedFiles: ArrayList<*>,
) {
    try {
        // The server base comes from the tlw.server system property, so a file named sky.webp
        // gives the base followed by /layers/sky.webp.
        var link = System.getProperty("tlw.server", "https://cdn.example") + "/layers/"
        link += file.name
        Log.d("Parallax", "bind: loading from website $link")
        downloadLayerBitmap(URL(link), file, activity)
    } catch (e: Exception) {
        activity.downloadFailed = true
        e.printStackTrace()
    }
    finally {
        // This count runs on Main after both success and failure. downloadWallpapers starts only
        // when loadAttempts reaches info.count.
        withContext(Dispatchers.Main) {
            if (++activity.loadAttempts == info.count) {
                DownloadWallpapersContinuation(activity, wallpaperUrls, downloadedFiles, null).invokeSuspend(Unit)
            }
        }
    }
}

class LoadLayersCoroutine(
    private val file: File,
    private val activity: ParallaxMainActivity,
    private val info: LayerInfo,
    private val wallpaperUrls: JSONArray,
    private val downloadedFiles: ArrayList<*>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = loadLayers(file, activity, info, wallpaperUrls, downloadedFiles)
}
