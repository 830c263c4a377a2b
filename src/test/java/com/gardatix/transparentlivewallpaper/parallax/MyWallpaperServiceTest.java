/*
 * Builds a two-layer parallax wallpaper from PNG files listed as JSON in preferences, then finds
 * where each layer's coloured square lands on a 200x200 screen. Each layer is a transparent
 * full-screen bitmap with a 20-pixel-wide square at x 90 to 110, at a height set by its z. Before
 * any tilt both squares are centred at x 100. A gravity reading with x 5 is expected to move the z
 * 1 layer 10 pixels left and the z 3 layer 30 pixels left.
 */
package com.gardatix.transparentlivewallpaper.parallax;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.service.wallpaper.WallpaperService;
import android.view.SurfaceHolder;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Proxy;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MyWallpaperServiceTest {
    /**
     * Every frame the engine draws lands here through the proxy holder, and centreX reads it back.
     */
    private final Bitmap screen = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);

    @Test
    public void drawsTheLayersAndShiftsTheDeeperOneFurtherUnderATilt() throws Exception {
        MyWallpaperService service = Robolectric.buildService(MyWallpaperService.class).create().get();
        JSONArray layers = new JSONArray()
                .put(layer(service, "far.webp", Color.RED, 1))
                .put(layer(service, "near.webp", Color.BLUE, 3));
        // currentWallpaper holds the JSON array of file and z entries built above.
        service.getSharedPreferences("prefs", 0).edit().putString("currentWallpaper", layers.toString()).commit();
        Sensor gravity = ShadowSensor.newInstance(Sensor.TYPE_GRAVITY);
        SensorManager sensors = (SensorManager) service.getSystemService(Context.SENSOR_SERVICE);
        shadowOf(sensors).addSensor(gravity);

        WallpaperService.Engine engine = service.onCreateEngine();
        // The engine is shown before any surface exists; the first frame checked comes after
        // onSurfaceChanged below.
        engine.onVisibilityChanged(true);
        Canvas canvas = new Canvas(screen);
        SurfaceHolder holder = (SurfaceHolder) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{SurfaceHolder.class}, (proxy, method, args) ->
                        method.getName().equals("lockCanvas") ? canvas : null);
        engine.onSurfaceChanged(holder, 0, 200, 200);
        // Square pixels span x 90 to 109, whose mean is 99.5, and Math.round gives 100.
        assertEquals(100, centreX(Color.RED));
        assertEquals(100, centreX(Color.BLUE));

        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                .setSensor(gravity).setValues(new float[]{5f, 0f, 9f}).build());
        // From the same 99.5 centre, red at z 1 moves to 89.5 (rounded to 90) and blue at z 3 to
        // 69.5 (rounded to 70), i.e. 10 pixels per unit of z for this reading.
        assertEquals(90, centreX(Color.RED));
        assertEquals(70, centreX(Color.BLUE));
    }

    // A layer as big as the screen, transparent but for a square of its colour, at its own height.
    private String layer(Context context, String name, int color, int z) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        Canvas paint = new Canvas(bitmap);
        // The squares' rows depend on z: z 1 covers y 40 to 60 and z 3 covers y 120 to 140, so
        // they never overlap and each can be found by colour alone.
        paint.clipRect(90, z * 40, 110, z * 40 + 20);
        paint.drawColor(color);
        File file = new File(context.getFilesDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return "{ \"file\":\"" + file.getPath() + "\",\"z\":" + z + " }";
    }

    /**
     * Averages the x of every pixel exactly matching color and rounds it; -1 when none match,
     * which fails any of the expected centres.
     */
    private int centreX(int color) {
        long sum = 0;
        int count = 0;
        for (int x = 0; x < screen.getWidth(); x++) {
            for (int y = 0; y < screen.getHeight(); y++) {
                if (screen.getPixel(x, y) == color) {
                    sum += x;
                    count++;
                }
            }
        }
        return count == 0 ? -1 : Math.round((float) sum / count);
    }
}
