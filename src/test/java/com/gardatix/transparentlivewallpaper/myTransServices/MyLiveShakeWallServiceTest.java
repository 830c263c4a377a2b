/*
 * Drives the shake wallpaper engine with a proxy surface and a shadow accelerometer. Two solid
 * bitmaps, red then blue, are put in the shared supporter list, and the Settings mode is set to
 * Manual. The engine is then shown and sized to 40x80. The screen's centre pixel shows which image
 * is drawn: a small change in x is expected to leave it red, and a large jump to advance it to
 * blue. Hiding must unregister every sensor listener, and the shared bitmap list is emptied at the
 * end.
 */
package com.gardatix.transparentlivewallpaper.myTransServices;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorManager;
import android.service.wallpaper.WallpaperService;
import android.view.SurfaceHolder;

import com.gardatix.transparentlivewallpaper.model.SupporterKt;

import java.lang.reflect.Proxy;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.SensorEventBuilder;

// The application's own preload (ImagePreloaderTest) would reset the shared bitmaps mid-test.
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MyLiveShakeWallServiceTest {
    @Test
    public void drawsTheCurrentCustomImageAndTheNextOneOnAShake() {
        Bitmap screen = Bitmap.createBitmap(40, 80, Bitmap.Config.ARGB_8888);
        // lockCanvas hands back a Canvas over screen, so whatever the engine draws lands in that
        // bitmap; every other call on the proxy returns null.
        SurfaceHolder holder = (SurfaceHolder) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{SurfaceHolder.class}, (proxy, method, args) ->
                        method.getName().equals("lockCanvas") ? new Canvas(screen) : null);
        MyLiveShakeWallService service = Robolectric.buildService(MyLiveShakeWallService.class).create().get();
        // Manual is the mode under which these expectations are checked.
        service.getSharedPreferences("SharedData", Context.MODE_PRIVATE).edit().putString("Settings", "Manual").commit();
        // Wrapped in a new ArrayList because Arrays.asList alone gives a fixed-size list.
        SupporterKt.getSupporter().setBitmaps(new java.util.ArrayList<>(Arrays.asList(solid(Color.RED), solid(Color.BLUE))));
        SensorManager sensors = (SensorManager) service.getSystemService(Context.SENSOR_SERVICE);
        // The accelerometer must exist before the engine is shown, or getDefaultSensor in shake
        // would find none to attach events to.
        shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));

        WallpaperService.Engine engine = service.onCreateEngine();
        engine.onSurfaceCreated(holder);
        engine.onVisibilityChanged(true);
        // The 40x80 size matches screen, so (20, 40) is its centre pixel.
        engine.onSurfaceChanged(holder, 0, 40, 80);
        assertEquals(Color.RED, screen.getPixel(20, 40));

        // Timestamps are in nanoseconds: x goes 0 at 1 s, then 1 at 1.1 s (a change of 1, expected
        // to be ignored), then 25 at 2 s (a change of 24 from the last reading, expected to count
        // as a shake).
        shake(sensors, 0f, 1_000_000_000L);
        shake(sensors, 1f, 1_100_000_000L);  // a small change is no shake
        assertEquals(Color.RED, screen.getPixel(20, 40));
        shake(sensors, 25f, 2_000_000_000L);
        assertEquals(Color.BLUE, screen.getPixel(20, 40));

        // Hidden, it stops listening.
        engine.onVisibilityChanged(false);
        // No listener may remain once the engine is hidden.
        assertEquals(0, shadowOf(sensors).getListeners().size());
        // Empties the shared bitmaps so later tests do not draw these two.
        SupporterKt.getSupporter().setBitmaps(new java.util.ArrayList<>());
    }

    private static Bitmap solid(int color) {
        Bitmap bitmap = Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        return bitmap;
    }

    /**
     * Each event keeps y at 0 and z at 9.8, so only x differs between readings.
     */
    private static void shake(SensorManager sensors, float x, long time) {
        SensorEvent event = SensorEventBuilder.newBuilder().setSensor(sensors.getDefaultSensor(Sensor.TYPE_ACCELEROMETER))
                .setValues(new float[]{x, 0f, 9.8f}).setTimestamp(time).build();
        shadowOf(sensors).sendSensorEventToListeners(event);
    }
}
