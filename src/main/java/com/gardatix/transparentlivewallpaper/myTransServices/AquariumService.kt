package com.gardatix.transparentlivewallpaper.myTransServices

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.RectF
import com.gardatix.transparentlivewallpaper.R
import java.util.Random

/** Fish live wallpaper: fish swimming across an aquarium, one frame every 40 ms while visible. */
class AquariumService : FrameLoopWallpaperService() {
    override fun onCreateEngine(): Engine = AquariumEngine()

    /** One fish: its left edge, its height on the screen and its speed in pixels per frame. */
    private class Fish(var x: Float, var y: Float, val speed: Float)

    inner class AquariumEngine : FrameLoopEngine() {
        private val random = Random()
        private val fishes = ArrayList<Fish>()
        private var background: Bitmap? = null
        private var fish: Bitmap? = null

        override fun drawFrame(canvas: Canvas) {
            val w = canvas.width
            val h = canvas.height
            // Both bitmaps are decoded on the first frame and kept for later frames.
            val bg = background ?: BitmapFactory.decodeResource(resources, R.drawable.aquarium_bg).also { background = it }
            val fishArt = fish ?: BitmapFactory.decodeResource(resources, R.drawable.fish).also { fish = it }
            // Each fish is a fifth of the screen wide, keeping the art's proportions.
            val fw = w / 5f
            // On a 1080 px wide screen a fish is 216 px wide. Art of 400 by 200 makes it 108 px
            // high.
            val fh = fw * fishArt.height / fishArt.width
            // Fish are placed once, from the first frame's size. Later size changes keep their
            // positions.
            if (fishes.isEmpty()) {
                repeat(FISHES) {
                    // Speed is 2 to 6 px per frame, which at 40 ms a frame is 50 to 150 px a
                    // second.
                    fishes.add(Fish(random.nextFloat() * (w - fw), random.nextFloat() * (h - fh), 2 + random.nextFloat() * 4))
                }
            }
            canvas.drawBitmap(bg, null, Rect(0, 0, w, h), null)
            for (f in fishes) {
                canvas.drawBitmap(fishArt, null, RectF(f.x, f.y, f.x + fw, f.y + fh), null)
                f.x += f.speed
                // A fish that has left on the right comes back in from the left, at another height.
                if (f.x > w) {
                    // Starting a full fish width off screen lets it slide in rather than appear at
                    // once.
                    f.x = -fw
                    f.y = random.nextFloat() * (h - fh)
                }
            }
        }
    }

    companion object {
        const val FISHES = 5
    }
}
