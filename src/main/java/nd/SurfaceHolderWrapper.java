/*
 * Forwards SurfaceHolder calls to a wrapped holder and adds Kotlin null checks on arguments and on
 * returned surfaces, frames and canvases. A null returned by the wrapped holder therefore fails
 * here with an exception instead of reaching the caller. setKeepScreenOn and setType are ignored
 * rather than forwarded.
 */
package nd;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.Surface;
import android.view.SurfaceHolder;

import kotlin.jvm.internal.Intrinsics;

public final class SurfaceHolderWrapper implements SurfaceHolder {
    public final SurfaceHolder surfaceHolder;

    public SurfaceHolderWrapper(SurfaceHolder surfaceHolder) {
        // A null holder is rejected at once, so later calls can dereference it without further
        // checks.
        Intrinsics.checkNotNullParameter(surfaceHolder, "surfaceHolder");
        this.surfaceHolder = surfaceHolder;
    }

    @Override // android.view.SurfaceHolder
    public void addCallback(SurfaceHolder.Callback callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        this.surfaceHolder.addCallback(callback);
    }

    @Override // android.view.SurfaceHolder
    public Surface getSurface() {
        Surface surface = this.surfaceHolder.getSurface();
        // Throws if the wrapped holder returns null, rather than passing the null on to the
        // caller.
        Intrinsics.checkNotNullExpressionValue(surface, "getSurface(...)");
        return surface;
    }

    @Override // android.view.SurfaceHolder
    public Rect getSurfaceFrame() {
        Rect surfaceFrame = this.surfaceHolder.getSurfaceFrame();
        Intrinsics.checkNotNullExpressionValue(surfaceFrame, "getSurfaceFrame(...)");
        return surfaceFrame;
    }

    @Override // android.view.SurfaceHolder
    public boolean isCreating() {
        return this.surfaceHolder.isCreating();
    }

    @Override // android.view.SurfaceHolder
    public void removeCallback(SurfaceHolder.Callback callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        this.surfaceHolder.removeCallback(callback);
    }

    @Override // android.view.SurfaceHolder
    public void setFixedSize(int width, int height) {
        this.surfaceHolder.setFixedSize(width, height);
    }

    @Override // android.view.SurfaceHolder
    public void setFormat(int format) {
        this.surfaceHolder.setFormat(format);
    }

    /**
     * The flag is dropped, and the wrapped holder's keep-screen-on setting is left unchanged.
     */
    @Override // android.view.SurfaceHolder
    public void setKeepScreenOn(boolean screenOn) {
    }

    @Override // android.view.SurfaceHolder
    public void setSizeFromLayout() {
        this.surfaceHolder.setSizeFromLayout();
    }

    /**
     * The type value is dropped and never reaches the wrapped holder.
     */
    @Override // android.view.SurfaceHolder
    public void setType(int type) {
    }

    @Override // android.view.SurfaceHolder
    public Canvas lockCanvas(Rect rect) {
        Intrinsics.checkNotNullParameter(rect, "rect");
        // SurfaceHolder.lockCanvas can return null when the surface is not ready. The check on the
        // next line turns that null into an exception, so callers must catch it rather than test
        // for null.
        Canvas canvas = this.surfaceHolder.lockCanvas(rect);
        Intrinsics.checkNotNullExpressionValue(canvas, "lockCanvas(...)");
        return canvas;
    }

    @Override // android.view.SurfaceHolder
    public Canvas lockCanvas() {
        Canvas canvas = this.surfaceHolder.lockCanvas();
        Intrinsics.checkNotNullExpressionValue(canvas, "lockCanvas(...)");
        return canvas;
    }

    /**
     * The canvas should be the one returned by lockCanvas; it is passed straight to the wrapped
     * holder.
     */
    @Override // android.view.SurfaceHolder
    public void unlockCanvasAndPost(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        this.surfaceHolder.unlockCanvasAndPost(canvas);
    }
}
