/*
 * Runs the rose wallpaper's frame loop. Each pass draws a timed background image scaled to the
 * canvas, then the current frame from supporter.roseFrames over it, posts the canvas and advances
 * service.frameIndex after a short delay. Backgrounds come from files in the s_r_img folder when
 * custom images are enabled and present, otherwise from supporter.roseAl resources. Position and
 * counters are kept on the service and renderer, so a later call to run resumes from them.
 */
package nd

import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.Paint
import android.graphics.Rect
import android.media.ThumbnailUtils
import android.os.Build
import com.gardatix.transparentlivewallpaper.model.supporter
import com.gardatix.transparentlivewallpaper.myTransServices.RoseLiveWallpaperService
import kotlinx.coroutines.delay
import java.io.File

class RoseAnimationJob(
    private val service: RoseLiveWallpaperService,
    private val renderer: FrameRenderer
) {
    suspend fun run() {
        try {
            // The count is fixed for the whole loop. An empty list turns frameIndex 0 into -2, so
            // the lookup throws and run returns silently.
            var idr = supporter.roseFrames.size
            while (true) {
                // A frameIndex above the frame count ends the loop; a bitmap that fails to decode
                // is not drawn, and any other exception ends run without notice.
                if (service.frameIndex > idr) break;

                // An index equal to the count moves back two frames to stay in range and marks
                // reverse. The flag is dropped once the index reaches 0.
                if (service.frameIndex == idr) {
                    service.frameIndex -= 2
                    renderer.reverse = true
                }
                if (renderer.reverse && service.frameIndex == 0) {
                    renderer.reverse = false
                }
                var frame = supporter.roseFrames[service.frameIndex]
                val holder = renderer.surfaceHolder
                val canvas = holder.lockCanvas()

                // The canvas is posted even when drawing throws, so the surface is not left locked.
                if (canvas != null) try {
                    val h = canvas.height
                    val w = canvas.width
                    val destRect = Rect(0, 0, w, h)

                    // drawCount wraps at the frame count and counts finished draws.
                    if (service.drawCount >= supporter.roseFrames.size) {
                        service.drawCount = 0
                    }

                    val prefs = service.getSharedPreferences("prefs", Context.MODE_PRIVATE)
                    val useCustom = prefs.getBoolean("is_s_custom", false)
                    var size = supporter.roseAl.size
                    val files = File(service.filesDir, "s_r_img").listFiles()
                    val currentTime = System.currentTimeMillis()

                    val speedMultiplier = prefs.getInt("speed", 1)

                    // For example, a speed of 3 lets a background stay for 2000 ms. A speed of 0
                    // throws on division and ends run through the outer catch.
                    if (renderer.frameStamp() == 0L || (currentTime - renderer.frameStamp()) > 6000 / speedMultiplier) {
                        // With custom files present, their count becomes the wrap size for
                        // imageIndex; an index left from a larger set starts over before it is read.
                        if (useCustom && files != null && files.isNotEmpty()) size = files.size
                        if (service.imageIndex >= size) service.imageIndex = 0
                        if (useCustom) {
                            if (files != null && files.isNotEmpty()) {
                                renderer.bitmap =
                                    BitmapFactory.decodeFile(files[service.imageIndex].absolutePath)
                            } else {
                                renderer.bitmap = BitmapFactory.decodeResource(
                                    service.resources,
                                    supporter.roseAl[service.imageIndex]
                                )
                            }
                        } else {
                            renderer.bitmap = BitmapFactory.decodeResource(
                                service.resources,
                                supporter.roseAl[service.imageIndex]
                            )
                        }

                        // Both branches store the current time, so mode does not change the timing
                        // here.
                        when (renderer.mode) {
                            0 -> renderer.lastFrameTime = currentTime
                            else -> renderer.lastFrameTime = currentTime
                        }
                        // With two rose resources, index 1 is shown and the next change returns to
                        // 0.
                        service.imageIndex++
                        if (service.imageIndex >= size) {
                            service.imageIndex = 0
                        }
                    }

                    // Center-crops the background to the canvas size. A null bitmap stays null and
                    // is not drawn.
                    renderer.bitmap =
                        ThumbnailUtils.extractThumbnail(renderer.bitmap, w, h)
                    renderer.bitmap?.let { canvas.drawBitmap(it, null, destRect, null) }
                    val fp = Paint()
                    // The frame file is read again on every pass and drawn last, so it covers the
                    // background.
                    val fbitmap = BitmapFactory.decodeFile(frame.path)
                    fbitmap?.let { canvas.drawBitmap(it, null, destRect, fp) }
                    service.drawCount++
                } finally {
                    holder.unlockCanvasAndPost(canvas)
                }
                // API 30 and below waits 10 ms between frames; newer versions wait 5 ms.
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.R) delay(10)
                else delay(5)

                // The last index wraps to 0, so with five frames this step never sets frameIndex
                // to 5.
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
