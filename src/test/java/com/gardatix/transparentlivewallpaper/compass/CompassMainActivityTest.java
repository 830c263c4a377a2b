/*
 * Drives CompassMainActivity with fake accelerometer and magnetic-field readings and checks the
 * rotation of the compass_needle view. The two sensors are added to the shadow sensor manager
 * between create and start, so they exist before the activity is started and resumed. Each event
 * goes to every registered listener, and the needle is read after each magnetic reading to within
 * half a degree.
 */
package com.gardatix.transparentlivewallpaper.compass;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.view.View;

import com.gardatix.transparentlivewallpaper.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;

@RunWith(RobolectricTestRunner.class)
public class CompassMainActivityTest {
    @Test
    public void needleTurnsToTheHeading() {
        ActivityController<CompassMainActivity> controller = Robolectric.buildActivity(CompassMainActivity.class).create();
        CompassMainActivity activity = controller.get();
        ShadowSensorManager sensors = shadowOf((SensorManager) activity.getSystemService(Context.SENSOR_SERVICE));
        Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        Sensor magnetic = ShadowSensor.newInstance(Sensor.TYPE_MAGNETIC_FIELD);
        sensors.addSensor(accelerometer);
        sensors.addSensor(magnetic);
        controller.start().resume();
        View needle = activity.findViewById(R.id.compass_needle);

        // Lying flat with its top to the west: magnetic north is on the device's right.
        sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(accelerometer).setValues(new float[]{0, 0, 9.81f}).build());
        // Gravity lies wholly on +z, so the device is flat and face up; the horizontal field (30,
        // 0) lies wholly along +x, the device's right edge, so the needle turns a quarter turn to
        // 90.
        sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(magnetic).setValues(new float[]{30, 0, -40}).build());
        assertEquals(90f, needle.getRotation(), 0.5f);

        // Top to the north: the needle points up again.
        sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(magnetic).setValues(new float[]{0, 30, -40}).build());
        assertEquals(0f, needle.getRotation(), 0.5f);
    }
}
