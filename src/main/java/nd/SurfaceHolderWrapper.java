package nd;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.Surface;
import android.view.SurfaceHolder;

import yd.KotlinIntrinsics;

public final class SurfaceHolderWrapper implements SurfaceHolder {
    public final SurfaceHolder surfaceHolder;

    public SurfaceHolderWrapper(SurfaceHolder surfaceHolder) {
        KotlinIntrinsics.checkNotNullParameter(surfaceHolder, "surfaceHolder");
        this.surfaceHolder = surfaceHolder;
    }

    @Override // android.view.SurfaceHolder
    public void addCallback(SurfaceHolder.Callback callback) {
        KotlinIntrinsics.checkNotNullParameter(callback, "callback");
        this.surfaceHolder.addCallback(callback);
    }

    @Override // android.view.SurfaceHolder
    public Surface getSurface() {
        Surface surface = this.surfaceHolder.getSurface();
        KotlinIntrinsics.checkNotNullExpressionValue(surface, "getSurface(...)");
        return surface;
    }

    @Override // android.view.SurfaceHolder
    public Rect getSurfaceFrame() {
        Rect surfaceFrame = this.surfaceHolder.getSurfaceFrame();
        KotlinIntrinsics.checkNotNullExpressionValue(surfaceFrame, "getSurfaceFrame(...)");
        return surfaceFrame;
    }

    @Override // android.view.SurfaceHolder
    public boolean isCreating() {
        return this.surfaceHolder.isCreating();
    }

    @Override // android.view.SurfaceHolder
    public void removeCallback(SurfaceHolder.Callback callback) {
        KotlinIntrinsics.checkNotNullParameter(callback, "callback");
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

    @Override // android.view.SurfaceHolder
    public void setKeepScreenOn(boolean screenOn) {
    }

    @Override // android.view.SurfaceHolder
    public void setSizeFromLayout() {
        this.surfaceHolder.setSizeFromLayout();
    }

    @Override // android.view.SurfaceHolder
    public void setType(int type) {
    }

    @Override // android.view.SurfaceHolder
    public Canvas lockCanvas(Rect rect) {
        KotlinIntrinsics.checkNotNullParameter(rect, "rect");
        Canvas lockCanvas = this.surfaceHolder.lockCanvas(rect);
        KotlinIntrinsics.checkNotNullExpressionValue(lockCanvas, "lockCanvas(...)");
        return lockCanvas;
    }

    @Override // android.view.SurfaceHolder
    public Canvas lockCanvas() {
        Canvas lockCanvas = this.surfaceHolder.lockCanvas();
        KotlinIntrinsics.checkNotNullExpressionValue(lockCanvas, "lockCanvas(...)");
        return lockCanvas;
    }

    @Override // android.view.SurfaceHolder
    public void unlockCanvasAndPost(Canvas canvas) {
        KotlinIntrinsics.checkNotNullParameter(canvas, "canvas");
        this.surfaceHolder.unlockCanvasAndPost(canvas);
    }
}
