/*
 * A SurfaceHolder for wallpaper engine tests. Each lockCanvas returns a new Canvas over one shared
 * 200x300 ARGB bitmap, so whatever an engine draws lands in that bitmap. unlockCanvasAndPost only
 * counts posts. The surface frame reports the same 200x300 size; getSurface gives null, and the
 * callback, type, size, format and keep-on methods do nothing.
 */
package com.gardatix.transparentlivewallpaper.myTransServices;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.Surface;
import android.view.SurfaceHolder;

/** A wallpaper surface for tests: its canvas draws into a Bitmap and it counts posted frames. */
class BitmapHolder implements SurfaceHolder {
    final Bitmap bitmap = Bitmap.createBitmap(200, 300, Bitmap.Config.ARGB_8888);
    /**
     * Counts finished frames, so a test can tell when at least one frame has been posted before it
     * reads the bitmap.
     */
    int posted;

    @Override public Canvas lockCanvas() { return new Canvas(bitmap); }
    /**
     * The dirty rectangle is ignored, and drawing always covers the whole bitmap.
     */
    @Override public Canvas lockCanvas(Rect dirty) { return lockCanvas(); }
    @Override public void unlockCanvasAndPost(Canvas canvas) { posted++; }
    @Override public Rect getSurfaceFrame() { return new Rect(0, 0, 200, 300); }
    @Override public Surface getSurface() { return null; }
    @Override public boolean isCreating() { return false; }
    @Override public void addCallback(Callback callback) {}
    @Override public void removeCallback(Callback callback) {}
    @Override public void setType(int type) {}
    @Override public void setFixedSize(int width, int height) {}
    @Override public void setSizeFromLayout() {}
    @Override public void setFormat(int format) {}
    @Override public void setKeepScreenOn(boolean screenOn) {}
}
