package com.gardatix.transparentlivewallpaper.myTransServices

import android.graphics.Color
import android.graphics.Paint
import android.os.Handler
import android.os.Looper
import android.service.wallpaper.WallpaperService
import android.view.SurfaceHolder
import java.util.Random

/** Snow live wallpaper: white flakes falling over a night sky, one frame every 40 ms while visible. */
class MyLiveWallSnowService : WallpaperService() {
    override fun onCreateEngine(): Engine = SnowEngine()

    /** One flake: position and radius; nearer (bigger) flakes fall faster. */
    private class Flake(var x: Float, var y: Float, val r: Float)

    inner class SnowEngine : Engine() {
        private val handler = Handler(Looper.getMainLooper())
        private val drawRunner = Runnable { draw() }
        private val random = Random()
        private val flakes = ArrayList<Flake>()
        private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.WHITE }
        private var holder: SurfaceHolder? = null
        private var visible = false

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
            if (canvas != null) {
                val w = canvas.width
                val h = canvas.height
                if (flakes.isEmpty()) {
                    repeat(FLAKES) {
                        flakes.add(Flake(random.nextFloat() * w, random.nextFloat() * h, 2 + random.nextFloat() * 6))
                    }
                }
                canvas.drawColor(SKY)
                for (f in flakes) {
                    canvas.drawCircle(f.x, f.y, f.r, paint)
                    f.y += f.r
                    // A flake below the bottom starts again above the top, somewhere else.
                    if (f.y - f.r > h) {
                        f.y = -f.r
                        f.x = random.nextFloat() * w
                    }
                }
                holder.unlockCanvasAndPost(canvas)
            }
            handler.removeCallbacks(drawRunner)
            if (visible) handler.postDelayed(drawRunner, FRAME_MS)
        }
    }

    companion object {
        const val FLAKES = 80
        const val FRAME_MS = 40L
        val SKY = Color.rgb(0x10, 0x1C, 0x3A)
    }
}
