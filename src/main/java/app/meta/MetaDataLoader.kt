/*
 * Gets metadata either by running MetaFetcher on the IO dispatcher against a URL built from the
 * tlw.server system property, or by parsing the string stored under "meta" in the "prefs"
 * preferences into supporter.metaData. The class is itself a suspend function of CoroutineScope,
 * so it can be handed straight to a launcher, and the scope argument is ignored.
 */
package app.meta

import android.content.Context
import com.gardatix.transparentlivewallpaper.TLWMultiDexApplication
import com.gardatix.transparentlivewallpaper.model.MetaDataKt
import com.gardatix.transparentlivewallpaper.model.supporter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.net.URL

class MetaDataLoader(
    private val fromNetwork: Boolean,
    private val application: TLWMultiDexApplication
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = load()

    /**
     * Loads the metadata from the remote file, or from the copy kept in preferences.
     */
    suspend fun load() {
        if (fromNetwork) {
            val metaUrl = URL(System.getProperty("tlw.server", "https://meta.example") + "/trans_lwp_parallaxmetad.json")
            withContext(Dispatchers.IO) {
                MetaFetcher(metaUrl, application, null).invokeSuspend(Unit)
            }
        } else {
            val prefs = application.getSharedPreferences("prefs", Context.MODE_PRIVATE)
            val raw = prefs.getString("meta", "")
            // A missing value skips parsing, leaving supporter.metaData as it was.
            if (raw != null && (raw.isNotEmpty() || !raw.isBlank())) {
                supporter.metaData = MetaDataKt.toMetaData(raw)
            }
        }
    }
}
