package com.gardatix.transparentlivewallpaper.myTransServices;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.service.wallpaper.WallpaperService;

import com.gardatix.transparentlivewallpaper.model.SupporterKt;

import nd.FrameRenderer;
import nd.FrameTesting;

import org.robolectric.Robolectric;

/** A bitmap surface that keeps a copy of the first frame posted (the engines draw on another thread). */
class FirstFrameHolder extends BitmapHolder {
    volatile Bitmap first;

    @Override
    public void unlockCanvasAndPost(Canvas canvas) {
        if (first == null) {
            first = bitmap.copy(Bitmap.Config.ARGB_8888, false);
        }
        super.unlockCanvasAndPost(canvas);
    }

    /**
     * Shows the service's engine before any frames exist (it waits as the frames grabber and draws
     * nothing), extracts the frames, and returns the first frame it draws once it is told; the
     * engine is then hidden and destroyed, which lets the grabber go.
     */
    static Bitmap firstFrameOf(Class<? extends WallpaperService> type) {
        FrameTesting.resetFrames();
        WallpaperService service = Robolectric.setupService(type);
        FrameRenderer engine = (FrameRenderer) service.onCreateEngine();
        FirstFrameHolder holder = new FirstFrameHolder();
        engine.onSurfaceCreated(holder);
        engine.onVisibilityChanged(true);
        assertSame(engine, SupporterKt.getSupporter().getFramesGrabber());
        assertNull(holder.first);

        FrameTesting.extractFrames(service);
        FrameTesting.waitFor(() -> holder.first != null);
        engine.onVisibilityChanged(false);
        engine.onDestroy();
        assertNull(SupporterKt.getSupporter().getFramesGrabber());
        return holder.first;
    }
}
