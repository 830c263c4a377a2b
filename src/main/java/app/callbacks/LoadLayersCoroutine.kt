package app.callbacks

import android.util.Log
import com.gardatix.transparentlivewallpaper.model.LayerInfo
import com.gardatix.transparentlivewallpaper.view.ParallaxMainActivity
import java.io.File
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONArray

suspend fun loadLayers(
    file: File,
    activity: ParallaxMainActivity,
    info: LayerInfo,
    objectArray: JSONArray,
    fileList: ArrayList<*>,
) {
    try {
        var link = "https://cdn.example/layers/"
        // The URL is the base path plus the file name, e.g. "a.webp" gives ".../layers/a.webp".
        link += file.name
        Log.d("Parallax", "bind: loading from website $link")
        val url = URL(link)
        downloadLayerBitmap(url, file, activity)
    } catch (e: Exception) {
        e.printStackTrace()
    }
    finally {
        // This check runs after both success and failure. downloadWallpapers starts on Main only
        // when loadAttempts equals info.count.
        if (activity.loadAttempts == info.count) {
            withContext(Dispatchers.Main) {
                downloadWallpapers(activity, objectArray, fileList)
            }
        }
    }
}
