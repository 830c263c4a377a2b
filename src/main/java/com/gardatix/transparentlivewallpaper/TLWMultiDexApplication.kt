package com.gardatix.transparentlivewallpaper

import android.app.Application
import app.meta.ImagePreloader
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The application: at start it runs the preloads that the screens and wallpapers read (custom
 * shake images, the 3D-wallpaper catalogue, the bubbles and rose frames) in the background.
 */
class TLWMultiDexApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        // The scope isn't kept, so the preload can't be cancelled. onCreate returns before it
        // ends, so readers can meet data not yet loaded.
        CoroutineScope(Dispatchers.IO).launch {
            ImagePreloader(this@TLWMultiDexApplication, getSharedPreferences("SharedData", MODE_PRIVATE)).preload()
        }
    }
}
