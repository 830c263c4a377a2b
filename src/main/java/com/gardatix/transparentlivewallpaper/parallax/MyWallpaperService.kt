/*
 * Runs a live-wallpaper engine that redraws a stack of bitmaps on each surface change, each time
 * the wallpaper is shown and each tilt reading. The engine shares four fields: layers, holder,
 * tiltX and tiltY. layers is reloaded on each show, and holder is set by onSurfaceChanged. draw
 * does nothing until holder is set, so a show that comes before the first surface change draws no
 * frame. The tilt sensor is registered on each show and released on hide and on destroy.
 */
package com.gardatix.transparentlivewallpaper.parallax

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.RectF
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.service.wallpaper.WallpaperService
import android.view.SurfaceHolder
import org.json.JSONArray
import org.json.JSONObject
import java.io.File

/**
 * The 3D wallpaper chosen on ParallaxMainActivity: the layers stored under "currentWallpaper"
 * drawn from the lowest z up, each shifted with the device tilt by an amount that grows with z.
 */
class MyWallpaperService : WallpaperService() {

    override fun onCreateEngine(): Engine = ParallaxEngine()

    inner class ParallaxEngine : Engine(), SensorEventListener {
        private val sensorManager = getSystemService(Context.SENSOR_SERVICE) as SensorManager
        // Decoded bitmaps with their z, in ascending z so later entries paint over earlier ones.
        private var layers: List<Pair<Bitmap, Int>> = emptyList()
        private var holder: SurfaceHolder? = null
        private var tiltX = 0f
        private var tiltY = 0f

        override fun onSurfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
            super.onSurfaceChanged(holder, format, width, height)
            this.holder = holder
            draw()
        }

        override fun onVisibilityChanged(visible: Boolean) {
            if (visible) {
                // Layers are read again on every show, so a choice saved while the wallpaper was
                // hidden appears the next time it is shown.
                layers = readLayers()
                // Gravity is preferred and the accelerometer is used only when the device has no
                // gravity sensor; with neither, no listener is registered and the layers stay
                // unshifted.
                val sensor = sensorManager.getDefaultSensor(Sensor.TYPE_GRAVITY)
                    ?: sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)
                if (sensor != null) {
                    sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_GAME)
                }
                draw()
            } else {
                sensorManager.unregisterListener(this)
            }
        }

        override fun onDestroy() {
            sensorManager.unregisterListener(this)
            super.onDestroy()
        }

        override fun onSensorChanged(event: SensorEvent) {
            tiltX = event.values[0]
            tiltY = event.values[1]
            draw()
        }

        override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {}

        // Each entry is a string { "file": path, "z": depth }; a missing choice or file is skipped.
        private fun readLayers(): List<Pair<Bitmap, Int>> {
            // "prefs" is the same preference file AboutActivity names PREFS; with no saved choice
            // only the black background is drawn.
            val text = getSharedPreferences("prefs", Context.MODE_PRIVATE).getString("currentWallpaper", null)
                ?: return emptyList()
            return try {
                val array = JSONArray(text)
                (0 until array.length()).mapNotNull { i ->
                    val entry = JSONObject(array.getString(i))
                    val file = File(entry.getString("file"))
                    // A bitmap that fails to decode is dropped by mapNotNull, but a decoded entry
                    // without "z" throws, and the catch then empties the whole list.
                    BitmapFactory.decodeFile(file.path)?.let { it to entry.getInt("z") }
                }.sortedBy { it.second }
            } catch (e: Exception) {
                e.printStackTrace()
                emptyList()
            }
        }

        private fun draw() {
            val holder = holder ?: return
            // lockCanvas returns null while the surface cannot be drawn, and that frame is
            // skipped.
            val canvas = holder.lockCanvas() ?: return
            try {
                canvas.drawColor(Color.BLACK)
                val w = canvas.width.toFloat()
                val h = canvas.height.toFloat()
                for ((bitmap, z) in layers) {
                    // The layer is drawn a margin larger than the screen so a shift shows no edge.
                    val dx = -tiltX * z * SHIFT
                    val dy = tiltY * z * SHIFT
                    // With z 3, the margin is 10 × 3 × 2 = 60 px and tiltX 5 gives dx = -30, so
                    // the layer spans -90 to w + 30; the edge stays hidden while the reading's
                    // magnitude is at most MAX_TILT.
                    val margin = MAX_TILT * z * SHIFT
                    canvas.drawBitmap(bitmap, null, RectF(dx - margin, dy - margin, w + margin + dx, h + margin + dy), null)
                }
            } finally {
                // Posting in finally releases the surface even when drawing throws, instead of
                // leaving it locked.
                holder.unlockCanvasAndPost(canvas)
            }
        }
    }

    companion object {
        const val SHIFT = 2f
        const val MAX_TILT = 10f
    }
}
