package com.gardatix.transparentlivewallpaper.myTransServices

import android.service.wallpaper.WallpaperService
import nd.FrameRenderer

/**
 * The bubbles live wallpaper, which Supporter.launchBubbles offers in the system chooser: its
 * engine runs BubbleAnimationJob, which draws the bubble frames over the backgrounds; the indexes
 * below are the job's position.
 */
class BubblesLiveWallpaperService : WallpaperService() {
    /**
     * These live on the service, so they outlast any one engine it creates.
     */
    var frameIndex = 0
    var drawCount = 0
    var imageIndex = 0

    override fun onCreateEngine(): Engine = FrameRenderer(this)
}
