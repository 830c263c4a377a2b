package com.gardatix.transparentlivewallpaper.myTransServices;

import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.media.ThumbnailUtils;
import android.service.wallpaper.WallpaperService;
import android.view.SurfaceHolder;

import com.gardatix.transparentlivewallpaper.model.Supporter;
import com.gardatix.transparentlivewallpaper.model.SupporterKt;

import java.util.ArrayList;
import java.util.List;

/**
 * The shake live wallpaper: shows one image of the set the shake settings chose (the custom
 * bitmaps when "Settings" is not "Default" and bitmaps exist, else the ticked built-in images),
 * fitted to the screen, and the next one each time the device is shaken.
 */
public class MyLiveShakeWallService extends WallpaperService {
    /** A change of acceleration between two readings above this (m/s²) is a shake. */
    static final float SHAKE_THRESHOLD = 12f;
    /** Readings within this time (ns) of the last shake belong to it. */
    static final long SHAKE_GAP_NS = 500_000_000L;

    /**
     * Each wallpaper instance gets its own engine, so the image position and the shake timing are
     * kept per engine.
     */
    @Override
    public Engine onCreateEngine() {
        return new ShakeEngine();
    }

    class ShakeEngine extends Engine implements SensorEventListener {
        private SurfaceHolder holder;
        private SensorManager sensorManager;
        private boolean visible;
        private int imageIndex;
        /**
         * The previous reading, or null when the next reading is to serve only as the baseline.
         */
        private float[] last;
        /**
         * Timestamp in ns of the last counted shake; 0 until the first one.
         */
        private long lastShake;

        @Override
        public void onSurfaceCreated(SurfaceHolder holder) {
            super.onSurfaceCreated(holder);
            this.holder = holder;
        }

        @Override
        public void onSurfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            super.onSurfaceChanged(holder, format, width, height);
            this.holder = holder;
            draw();
        }

        @Override
        public void onVisibilityChanged(boolean visible) {
            this.visible = visible;
            // Looked up on the first visibility change and reused afterwards.
            if (sensorManager == null) {
                sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
            }
            Sensor accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
            if (visible) {
                // With no previous reading, the first event after becoming visible only sets the
                // baseline, so movement while hidden is never read as a shake.
                last = null;
                if (accelerometer != null) {
                    // Without an accelerometer the first image is still drawn; it just never
                    // changes.
                    sensorManager.registerListener(this, accelerometer, SensorManager.SENSOR_DELAY_UI);
                }
                draw();
            } else {
                // While hidden no sensor events arrive; the listener is registered again on the
                // next show.
                sensorManager.unregisterListener(this);
            }
        }

        @Override
        public void onSurfaceDestroyed(SurfaceHolder holder) {
            super.onSurfaceDestroyed(holder);
            this.holder = null;
        }

        @Override
        public void onDestroy() {
            super.onDestroy();
            if (sensorManager != null) {
                sensorManager.unregisterListener(this);
            }
        }

        @Override
        public void onSensorChanged(SensorEvent event) {
            // Copied so the kept reading does not depend on the event object after this call
            // returns.
            float[] now = event.values.clone();
            float[] before = last;
            last = now;
            if (before == null) {
                return;
            }
            float dx = now[0] - before[0];
            float dy = now[1] - before[1];
            float dz = now[2] - before[2];
            // Example: (0, 9.8, 0) then (10, 9.8, 8) gives √(100 + 64) ≈ 12.8 > 12, a shake if
            // more than 0.5 s has passed since the last one.
            if (Math.sqrt(dx * dx + dy * dy + dz * dz) > SHAKE_THRESHOLD && event.timestamp - lastShake > SHAKE_GAP_NS) {
                lastShake = event.timestamp;
                // The index only grows; draw takes it modulo the list size.
                imageIndex++;
                draw();
            }
        }

        @Override
        public void onAccuracyChanged(Sensor sensor, int accuracy) {
        }

        /** The images the settings chose: custom bitmaps, or the ticked built-in drawables' ids. */
        private List<?> images() {
            // When no built-in image is ticked, all of them are used.
            Supporter supporter = SupporterKt.getSupporter();
            SharedPreferences prefs = getSharedPreferences("SharedData", MODE_PRIVATE);
            if (!"Default".equals(prefs.getString("Settings", "Default")) && !supporter.getBitmaps().isEmpty()) {
                return new ArrayList<>(supporter.getBitmaps());
            }
            return supporter.getSelectedDummies().isEmpty() ? supporter.getDummies() : new ArrayList<>(supporter.getSelectedDummies());
        }

        private void draw() {
            // Nothing is drawn without a surface or while hidden; becoming visible again redraws.
            if (holder == null || !visible) {
                return;
            }
            List<?> images = images();
            // Example: index 7 over 3 images picks the second one; the modulo also keeps the index
            // in range if the settings change the list size.
            Object image = images.get(imageIndex % images.size());
            // Built-in entries are drawable resource ids, decoded again on every draw.
            Bitmap bitmap = image instanceof Bitmap ? (Bitmap) image : BitmapFactory.decodeResource(getResources(), (Integer) image);
            // lockCanvas gives null when the surface cannot be drawn on, and then this draw is
            // skipped.
            Canvas canvas = holder.lockCanvas();
            if (canvas != null) {
                int w = canvas.getWidth();
                int h = canvas.getHeight();
                // Cropped and scaled to fill the screen, as the rose wallpaper draws its images.
                canvas.drawBitmap(ThumbnailUtils.extractThumbnail(bitmap, w, h), null, new Rect(0, 0, w, h), null);
                holder.unlockCanvasAndPost(canvas);
            }
        }
    }
}
