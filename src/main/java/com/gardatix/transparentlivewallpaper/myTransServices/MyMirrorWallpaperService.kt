package com.gardatix.transparentlivewallpaper.myTransServices

import android.hardware.Camera

/** Mirror live wallpaper: the transparent wallpaper's engine on the front camera. */
class MyMirrorWallpaperService : MyTransparentWallpaperService() {
    /**
     * The front-facing choice makes startPreview count the display turn the other way.
     */
    override val facing = Camera.CameraInfo.CAMERA_FACING_FRONT
}
