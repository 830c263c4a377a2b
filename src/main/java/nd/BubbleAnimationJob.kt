/*
 * Plays a looping overlay animation on a live wallpaper surface. Each pass locks the renderer's
 * canvas, fills it with a background image, draws the current frame from supporter.bubbleFrames on
 * top, posts the canvas, waits briefly and advances service.frameIndex. The background is decoded
 * again only when the renderer's frame stamp is zero or older than 6000 ms divided by the stored
 * speed. Indexes and counters live on the service and renderer, so they carry over between calls
 * to run.
 */
package nd

import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.Paint
import android.graphics.Rect
import android.media.ThumbnailUtils
import android.os.Build
import com.gardatix.transparentlivewallpaper.model.supporter
import com.gardatix.transparentlivewallpaper.myTransServices.BubblesLiveWallpaperService
import kotlinx.coroutines.delay
import java.io.File

class BubbleAnimationJob(
    private val service: BubblesLiveWallpaperService,
    private val renderer: FrameRenderer
) {
    suspend fun run() {
        try {
            // The frame count is read once. With an empty list, frameIndex 0 equals the count and
            // drops to -2, so the lookup throws and run returns through the outer catch.
            var idr = supporter.bubbleFrames.size
            while (true) {
                // A frameIndex above the frame count ends the loop; a bitmap that fails to decode
                // is not drawn, and any other exception ends run silently.
                if (service.frameIndex > idr) break;
                // Reaching exactly the count steps back two frames, which keeps the index inside
                // the list, and sets reverse. Reverse is cleared again once the index is back at
                // 0.
                if (service.frameIndex == idr) {
                    service.frameIndex -= 2
                    renderer.reverse = true
                }
                if (renderer.reverse && service.frameIndex == 0) {
                    renderer.reverse = false
                }
                var frame = supporter.bubbleFrames[service.frameIndex]
                val holder = renderer.surfaceHolder
                val canvas = holder.lockCanvas()

                // The canvas is posted even when drawing throws, so the surface is not left locked.
                if (canvas != null) try {
                    val h = canvas.height
                    val w = canvas.width
                    val destRect = Rect(0, 0, w, h)

                    // drawCount is held below the frame count here and rises after each completed
                    // draw.
                    if (service.drawCount >= supporter.bubbleFrames.size) {
                        service.drawCount = 0
                    }

                    val prefs = service.getSharedPreferences("prefs", Context.MODE_PRIVATE)
                    val useCustom = prefs.getBoolean("is_s_custom", false)
                    var size = supporter.dummies.size
                    val files = File(service.filesDir, "s_img").listFiles()
                    val currentTime = System.currentTimeMillis()
                    val speedMultiplier = prefs.getInt("speed", 1)

                    // For example, a speed of 2 gives a 3000 ms threshold. A stored speed of 0
                    // makes the division throw, and run ends through the outer catch.
                    if (renderer.frameStamp() == 0L || (currentTime - renderer.frameStamp()) > 6000 / speedMultiplier) {
                        // Custom files set the wrap size, so imageIndex cycles through the files
                        // instead of the built-in dummies; an index left from a larger set starts
                        // over before it is read.
                        if (useCustom && files != null && files.isNotEmpty()) size = files.size
                        if (service.imageIndex >= size) service.imageIndex = 0
                        if (useCustom) {
                            if (files != null && files.isNotEmpty()) {
                                renderer.bitmap =
                                    BitmapFactory.decodeFile(files[service.imageIndex].absolutePath)
                            } else {
                                renderer.bitmap = BitmapFactory.decodeResource(
                                    service.resources,
                                    supporter.dummies[service.imageIndex]
                                )
                            }
                        } else {
                            renderer.bitmap = BitmapFactory.decodeResource(
                                service.resources,
                                supporter.dummies[service.imageIndex]
                            )
                        }
                        // Both branches store the current time, so mode does not change the timing
                        // here.
                        when (renderer.mode) {
                            0 -> renderer.lastFrameTime = currentTime
                            else -> renderer.lastFrameTime = currentTime
                        }
                        // With three custom files, imageIndex 2 loads the third file and then
                        // wraps to 0.
                        service.imageIndex++
                        if (service.imageIndex >= size) {
                            service.imageIndex = 0
                        }
                    }

                    // Center-crops the background to the canvas size. A null bitmap stays null and
                    // is skipped by the let below.
                    renderer.bitmap =
                        ThumbnailUtils.extractThumbnail(renderer.bitmap, w, h)
                    renderer.bitmap?.let { canvas.drawBitmap(it, null, destRect, null) }
                    val fp = Paint()
                    // The frame is decoded from its file on every pass and drawn after the
                    // background, so it sits on top.
                    val fbitmap = BitmapFactory.decodeFile(frame.path)
                    fbitmap?.let { canvas.drawBitmap(it, null, destRect, fp) }
                    service.drawCount++
                } finally {
                    holder.unlockCanvasAndPost(canvas)
                }
                // API 30 and below waits 5 ms between frames; newer versions wait 2 ms.
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.R)
                    delay(5)
                else
                    delay(2)

                // With four frames the order is 0, 1, 2, 3, 0. This step therefore never sets
                // frameIndex to the count.
                if (service.frameIndex < idr - 1) {
                    service.frameIndex++
                } else {
                    service.frameIndex = 0
                }
            }
        } catch (_: Exception) {
        }
    }
}
