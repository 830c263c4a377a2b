/*
 * Collects the layer entries for a list of demo indices from the activity's metadata, then
 * continues with ParallaxDemoLoaderBody on the main thread. Because it is a suspend
 * (CoroutineScope) -> Unit, it can be passed straight to a coroutine builder.
 */
package app.callbacks

import android.util.Log
import com.gardatix.transparentlivewallpaper.model.LayerInfo
import com.gardatix.transparentlivewallpaper.view.ParallaxMainActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ParallaxDemoLoader(private val demoIndices: List<Int>, private val activity: ParallaxMainActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = load()

    suspend fun load() {
        for (index in demoIndices) {
            try {
                val metaData = activity.metaData
                val layerInfo: LayerInfo? = if (metaData != null) {
                    val layerInfoList = metaData.layer_info
                    // Indices are 1-based, so index 1 reads element 0; an out-of-range index
                    // throws, is logged, and the loop moves on.
                    layerInfoList?.get(index - 1)
                } else null
                layerInfo?.let {
                    activity.demoLayers.add(it)
                    // Both lists grow together, so each position pairs a layer with its file name;
                    // an id of 5 gives 5.webp.
                    activity.demoImageNames.add(it.id + ".webp")
                }
            } catch (e: Exception) {
                Log.d("Parallax wallpaper", "getWallpaperDemos: error = $index")
                e.printStackTrace()
            }
        }
        // The list building runs on the caller's dispatcher, and only the follow-up step is moved
        // to Main.
        withContext(Dispatchers.Main) {
            ParallaxDemoLoaderBody(activity, null).invokeSuspend(Unit)
        }
    }
}
