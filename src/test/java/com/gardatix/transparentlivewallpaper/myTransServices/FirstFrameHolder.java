package com.gardatix.transparentlivewallpaper.myTransServices;

import android.graphics.Bitmap;
import android.graphics.Canvas;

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
}
