package com.gardatix.transparentlivewallpaper.myTransServices

import android.service.wallpaper.WallpaperService

/** The bubbles live wallpaper, which Supporter.launchBubbles offers in the system chooser. */
class BubblesLiveWallpaperService : WallpaperService() {
    override fun onCreateEngine(): Engine = Engine()
}
