package com.gardatix.transparentlivewallpaper.myTransServices

import android.hardware.Camera
import android.service.wallpaper.WallpaperService
import android.view.SurfaceHolder

/**
 * Transparent live wallpaper: the back camera's live preview is shown as the wallpaper, so the
 * screen seems to let the world behind it through. The camera is opened while the wallpaper is
 * visible and released when it is hidden or destroyed.
 */
open class MyTransparentWallpaperService : WallpaperService() {
    /**
     * Subclasses override this to choose the camera; startPreview reads it each time it opens one.
     */
    open val facing = Camera.CameraInfo.CAMERA_FACING_BACK

    override fun onCreateEngine(): Engine = CameraEngine()

    inner class CameraEngine : Engine() {
        var camera: Camera? = null
        private var holder: SurfaceHolder? = null
        private var visible = false

        override fun onSurfaceCreated(holder: SurfaceHolder) {
            super.onSurfaceCreated(holder)
            this.holder = holder
            // Visibility can arrive before the surface, so the preview starts here when it is
            // already visible.
            if (visible) startPreview()
        }

        override fun onVisibilityChanged(visible: Boolean) {
            this.visible = visible
            // The camera is held only while the wallpaper is shown, leaving it free for other apps
            // otherwise.
            if (visible) startPreview() else stopPreview()
        }

        override fun onSurfaceDestroyed(holder: SurfaceHolder) {
            // The preview draws into this surface, so it stops before the surface goes away.
            stopPreview()
            this.holder = null
            super.onSurfaceDestroyed(holder)
        }

        override fun onDestroy() {
            stopPreview()
            super.onDestroy()
        }

        private fun startPreview() {
            val holder = holder ?: return
            // A camera that is already open is kept; opening it again would fail while it is held.
            if (camera != null) return
            val info = Camera.CameraInfo()
            for (id in 0 until Camera.getNumberOfCameras()) {
                Camera.getCameraInfo(id, info)
                // Only the first camera with the wanted facing is used; with none, the wallpaper
                // stays blank.
                if (info.facing != facing) continue
                try {
                    val cam = Camera.open(id)
                    camera = cam
                    // The wallpaper stands upright; the front camera's preview comes mirrored,
                    // so its turn is counted the other way.
                    cam.setDisplayOrientation(
                        if (facing == Camera.CameraInfo.CAMERA_FACING_FRONT) (360 - info.orientation) % 360
                        else info.orientation
                    )
                    cam.setPreviewDisplay(holder)
                    cam.startPreview()
                } catch (e: Exception) {
                    // The camera is busy or not permitted: the wallpaper stays blank.
                    e.printStackTrace()
                    // Releases a camera that opened but failed later, so a later show can open it
                    // again.
                    stopPreview()
                }
                // A failure does not go on to another camera with the same facing.
                return
            }
        }

        private fun stopPreview() {
            camera?.let {
                it.stopPreview()
                it.release()
            }
            // Cleared so the next startPreview opens a camera again.
            camera = null
        }
    }
}
