package com.gardatix.transparentlivewallpaper.myTransServices

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import java.util.Random

/** Snow live wallpaper: white flakes falling over a night sky, one frame every 40 ms while visible. */
class MyLiveWallSnowService : FrameLoopWallpaperService() {
    /**
     * Each wallpaper instance gets its own engine and its own flakes.
     */
    override fun onCreateEngine(): Engine = SnowEngine()

    /** One flake: position and radius; nearer (bigger) flakes fall faster. */
    private class Flake(var x: Float, var y: Float, val r: Float)

    inner class SnowEngine : FrameLoopEngine() {
        private val random = Random()
        private val flakes = ArrayList<Flake>()
        private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.WHITE }

        override fun drawFrame(canvas: Canvas) {
            val w = canvas.width
            val h = canvas.height
            // The flakes are made on the first frame, the first time the canvas size is known;
            // later size changes move flakes only as they wrap.
            if (flakes.isEmpty()) {
                repeat(FLAKES) {
                    // The radius is 2 to 8 px.
                    flakes.add(Flake(random.nextFloat() * w, random.nextFloat() * h, 2 + random.nextFloat() * 6))
                }
            }
            canvas.drawColor(SKY)
            for (f in flakes) {
                canvas.drawCircle(f.x, f.y, f.r, paint)
                // Each flake falls its own radius per frame; at 40 ms a frame, a 5 px flake moves
                // 125 px/s.
                f.y += f.r
                // A flake below the bottom starts again above the top, somewhere else.
                if (f.y - f.r > h) {
                    // Placed just above the top edge so it slides in rather than popping up.
                    f.y = -f.r
                    f.x = random.nextFloat() * w
                }
            }
        }
    }

    companion object {
        const val FLAKES = 80
        val SKY = Color.rgb(0x10, 0x1C, 0x3A)
    }
}
