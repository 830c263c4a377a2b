/*
 * Subclasses only draw; the engine runs the loop on the main looper by posting draw() again after
 * each frame. A frame needs both a surface and visibility, so whichever of onSurfaceCreated and
 * onVisibilityChanged comes second starts the loop. Hiding, losing the surface or destroying the
 * engine removes the pending frame.
 */
package com.gardatix.transparentlivewallpaper.myTransServices

import android.graphics.Canvas
import android.os.Handler
import android.os.Looper
import android.service.wallpaper.WallpaperService
import android.view.SurfaceHolder

/** A wallpaper drawn frame after frame, one frame every 40 ms while visible (snow, fish). */
abstract class FrameLoopWallpaperService : WallpaperService() {

    abstract inner class FrameLoopEngine : Engine() {
        private val handler = Handler(Looper.getMainLooper())
        /**
         * A single Runnable instance, so removeCallbacks can cancel exactly the frame that is
         * pending.
         */
        private val drawRunner = Runnable { draw() }
        private var holder: SurfaceHolder? = null
        private var visible = false

        /** Draws one frame on the whole canvas and moves the scene on. */
        abstract fun drawFrame(canvas: Canvas)

        override fun onSurfaceCreated(holder: SurfaceHolder) {
            super.onSurfaceCreated(holder)
            this.holder = holder
            if (visible) draw()
        }

        override fun onVisibilityChanged(visible: Boolean) {
            this.visible = visible
            if (visible) draw() else handler.removeCallbacks(drawRunner)
        }

        override fun onSurfaceDestroyed(holder: SurfaceHolder) {
            handler.removeCallbacks(drawRunner)
            // Once this is cleared, a later visibility change reaches draw(), which returns at
            // once and posts nothing.
            this.holder = null
            super.onSurfaceDestroyed(holder)
        }

        override fun onDestroy() {
            handler.removeCallbacks(drawRunner)
            super.onDestroy()
        }

        private fun draw() {
            val holder = holder ?: return
            val canvas = holder.lockCanvas()
            // lockCanvas can give null while the surface is not ready; that frame is skipped, but
            // the loop goes on.
            if (canvas != null) {
                drawFrame(canvas)
                holder.unlockCanvasAndPost(canvas)
            }
            // Removing before posting keeps at most one frame queued, even when
            // onVisibilityChanged calls draw() while a frame is still pending. Without it, loops
            // would pile up and draw faster than every 40 ms.
            handler.removeCallbacks(drawRunner)
            if (visible) handler.postDelayed(drawRunner, FRAME_MS)
        }
    }

    companion object {
        /**
         * A 40 ms gap gives about 25 frames per second at most, since the time drawFrame takes
         * comes on top of it.
         */
        const val FRAME_MS = 40L
    }
}
