package com.gardatix.transparentlivewallpaper.myTransServices;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.graphics.Bitmap;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.service.wallpaper.WallpaperService;

import com.gardatix.transparentlivewallpaper.model.SupporterKt;

import nd.FrameRenderer;
import nd.FrameTesting;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.util.function.Consumer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** A bitmap surface that keeps a copy of the first frame posted and counts them (the engines draw on another thread). */
class FirstFrameHolder extends BitmapHolder {
    /**
     * Volatile: the engine posts from its own thread while the test thread polls frames and reads
     * first.
     */
    volatile Bitmap first;
    volatile int frames;

    @Override
    public void unlockCanvasAndPost(Canvas canvas) {
        // A copy is needed because later frames draw into the same bitmap.
        if (first == null) {
            first = bitmap.copy(Bitmap.Config.ARGB_8888, false);
        }
        frames++;
        super.unlockCanvasAndPost(canvas);
    }

    /**
     * Shows the service's engine before any frames exist (it waits as the frames grabber and draws
     * nothing), extracts the frames, and returns the first frame it draws once it is told and has
     * drawn another; the engine is then hidden and destroyed, which lets the grabber go.
     */
    static Bitmap firstFrameOf(Class<? extends WallpaperService> type) {
        return firstFrameOf(type, service -> { });
    }

    /** As firstFrameOf, over two green custom images in filesDir/folder; prepare sets the service up. */
    static Bitmap firstCustomFrameOf(Class<? extends WallpaperService> type, String folder, Consumer<WallpaperService> prepare) {
        File dir = customFolder(folder);
        Bitmap green = Bitmap.createBitmap(20, 30, Bitmap.Config.ARGB_8888);
        green.eraseColor(Color.GREEN);
        for (String name : new String[]{"0_img.jpg", "1_img.jpg"}) {
            try (FileOutputStream out = new FileOutputStream(new File(dir, name))) {
                // Lossless PNG keeps the pixels exactly GREEN, which the tests compare with
                // equality; JPEG could shift them.
                green.compress(Bitmap.CompressFormat.PNG, 100, out);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        return firstFrameOf(type, prepare);
    }

    /** As firstFrameOf, over one custom image in filesDir/folder that does not decode. */
    static Bitmap firstFrameOverABrokenImageOf(Class<? extends WallpaperService> type, String folder) {
        try {
            // Three bytes that no image decoder accepts, to exercise a failed decode.
            Files.write(new File(customFolder(folder), "0_img.jpg").toPath(), new byte[]{1, 2, 3});
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return firstFrameOf(type, service -> { });
    }

    /** Turns custom images on and returns their folder under filesDir. */
    private static File customFolder(String folder) {
        Context context = RuntimeEnvironment.getApplication();
        // commit writes synchronously, so the flag is stored before the engine starts.
        context.getSharedPreferences("prefs", Context.MODE_PRIVATE).edit().putBoolean("is_s_custom", true).commit();
        File dir = new File(context.getFilesDir(), folder);
        // The result is ignored; the folder may already exist.
        dir.mkdirs();
        return dir;
    }

    private static Bitmap firstFrameOf(Class<? extends WallpaperService> type, Consumer<WallpaperService> prepare) {
        // No frames exist yet, so the engine has to wait for them.
        FrameTesting.resetFrames();
        WallpaperService service = Robolectric.setupService(type);
        // Runs before the engine is created, so settings such as the image index are in place when
        // it starts.
        prepare.accept(service);
        FrameRenderer engine = (FrameRenderer) service.onCreateEngine();
        FirstFrameHolder holder = new FirstFrameHolder();
        engine.onSurfaceCreated(holder);
        engine.onVisibilityChanged(true);
        // Showing makes the engine the frames grabber; until extraction nothing is drawn.
        assertSame(engine, SupporterKt.getSupporter().getFramesGrabber());
        assertNull(holder.first);

        FrameTesting.extractFrames(service);
        // Waiting for two frames ensures the first copy is complete and the engine kept drawing
        // after it.
        FrameTesting.waitFor(() -> holder.frames >= 2);
        engine.onVisibilityChanged(false);
        engine.onDestroy();
        // Hiding and destroying must release the grabber so the next test starts without one.
        assertNull(SupporterKt.getSupporter().getFramesGrabber());
        return holder.first;
    }
}
