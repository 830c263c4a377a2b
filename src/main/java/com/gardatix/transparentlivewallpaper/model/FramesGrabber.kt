package com.gardatix.transparentlivewallpaper.model

/** Told by Supporter.startDecompilingVideos when the rose and bubble frames are ready. */
interface FramesGrabber {
    /**
     * It is called once the frames are in place, so they can be read here.
     */
    fun onFramesGrabbed()
}
