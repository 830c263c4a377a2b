package com.gardatix.transparentlivewallpaper.myTransServices

import android.service.wallpaper.WallpaperService
import nd.FrameRenderer

/**
 * The rose petals live wallpaper: its engine runs RoseAnimationJob, which draws the rose frames over
 * the chosen rose backgrounds; the indexes below are the job's position.
 */
class RoseLiveWallpaperService : WallpaperService() {
    /**
     * Held on the service, not the engine, so every engine it creates shares one position.
     */
    var frameIndex = 0
    var drawCount = 0
    var imageIndex = 0

    /**
     * The engine is given the service, which carries the three indexes.
     */
    override fun onCreateEngine(): Engine = FrameRenderer(this)
}
