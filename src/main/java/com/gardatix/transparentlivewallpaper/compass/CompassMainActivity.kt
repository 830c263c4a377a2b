/*
 * Each sensor event is stored in its own array and flag; once both sensors have reported at least
 * once, every later event rebuilds the rotation from the newest pair and turns the needle.
 * Listening runs only between onResume and onPause, so nothing is read while the screen is hidden.
 */
package com.gardatix.transparentlivewallpaper.compass

import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.os.Bundle
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import com.gardatix.transparentlivewallpaper.R

/**
 * Compass screen: the needle turns to point north, from the device's heading as the
 * accelerometer and the magnetic field sensor give it.
 */
class CompassMainActivity : AppCompatActivity(), SensorEventListener {
    private lateinit var sensorManager: SensorManager
    private lateinit var needle: ImageView
    /**
     * Newest x, y, z of each sensor; the flags below tell whether each array has been filled yet,
     * and no heading is worked out until both have.
     */
    private val gravity = FloatArray(3)
    private val geomagnetic = FloatArray(3)
    private var hasGravity = false
    private var hasGeomagnetic = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_compass)
        needle = findViewById<ImageView>(R.id.compass_needle)!!
        sensorManager = getSystemService(SENSOR_SERVICE) as SensorManager
    }

    override fun onResume() {
        super.onResume()
        // A sensor the device lacks comes back null and is skipped, so without a magnetic field
        // sensor hasGeomagnetic never turns true and the needle never moves.
        for (type in intArrayOf(Sensor.TYPE_ACCELEROMETER, Sensor.TYPE_MAGNETIC_FIELD)) {
            sensorManager.getDefaultSensor(type)?.let {
                sensorManager.registerListener(this, it, SensorManager.SENSOR_DELAY_UI)
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // One call drops both sensors; the stored readings and flags are kept, so the first event
        // after resuming can already turn the needle.
        sensorManager.unregisterListener(this)
    }

    override fun onSensorChanged(event: SensorEvent) {
        when (event.sensor.type) {
            Sensor.TYPE_ACCELEROMETER -> {
                event.values.copyInto(gravity, 0, 0, 3)
                hasGravity = true
            }
            Sensor.TYPE_MAGNETIC_FIELD -> {
                event.values.copyInto(geomagnetic, 0, 0, 3)
                hasGeomagnetic = true
            }
        }
        if (!hasGravity || !hasGeomagnetic) return
        val rotation = FloatArray(9)
        // When the pair of readings gives no usable rotation, as in free fall, this returns false
        // and the needle keeps its last angle.
        if (!SensorManager.getRotationMatrix(rotation, null, gravity, geomagnetic)) return
        val orientation = FloatArray(3)
        SensorManager.getOrientation(rotation, orientation)
        // orientation[0] is the heading (azimuth); the needle turns the other way to keep north.
        needle.rotation = -Math.toDegrees(orientation[0].toDouble()).toFloat()
    }

    override fun onAccuracyChanged(sensor: Sensor, accuracy: Int) {}
}
