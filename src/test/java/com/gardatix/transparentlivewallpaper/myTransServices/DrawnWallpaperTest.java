/*
 * Checks that two canvas-drawn wallpapers animate only while visible, using native graphics so
 * pixel colours are real. The shared helper shows an engine and expects one frame posted at once,
 * holding both a background and a foreground colour. It then expects a second, different frame
 * after 40 ms of main-looper time, and no further frame in 400 ms once the engine is hidden.
 */
package com.gardatix.transparentlivewallpaper.myTransServices;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.service.wallpaper.WallpaperService;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DrawnWallpaperTest {
    /** Shows the engine, checks its first frame holds both colours, then that frames follow until it is hidden. */
    private static void runsWhileVisible(Class<? extends WallpaperService> type, int back, int front) {
        WallpaperService.Engine engine = Robolectric.buildService(type).create().get().onCreateEngine();
        BitmapHolder holder = new BitmapHolder();
        engine.onSurfaceCreated(holder);
        engine.onVisibilityChanged(true);
        // The first frame is expected before the looper is idled, so showing the engine must draw
        // on the spot.
        assertEquals(1, holder.posted);
        assertTrue(has(holder.bitmap, back));
        assertTrue(has(holder.bitmap, front));

        // A copy freezes the first frame's pixels, so sameAs below compares against them and not
        // against whatever the holder holds later.
        Bitmap first = holder.bitmap.copy(Bitmap.Config.ARGB_8888, false);
        ShadowLooper.idleMainLooper(40, TimeUnit.MILLISECONDS);
        assertEquals(2, holder.posted);
        assertFalse(first.sameAs(holder.bitmap));

        engine.onVisibilityChanged(false);
        // 400 ms is ten times the 40 ms that produced a second frame, so a count still at 2 shows
        // the hidden engine scheduled no more.
        ShadowLooper.idleMainLooper(400, TimeUnit.MILLISECONDS);
        assertEquals(2, holder.posted);
    }

    /**
     * Scans row by row for an exact ARGB match and returns on the first hit; a bitmap without that
     * colour gives false.
     */
    private static boolean has(Bitmap bitmap, int color) {
        for (int y = 0; y < bitmap.getHeight(); y++)
            for (int x = 0; x < bitmap.getWidth(); x++)
                if (bitmap.getPixel(x, y) == color) return true;
        return false;
    }

    @Test
    public void snowFallsWhileVisible() {
        runsWhileVisible(MyLiveWallSnowService.class, MyLiveWallSnowService.Companion.getSKY(), Color.WHITE);
    }

    @Test
    public void fishSwimWhileVisible() {
        runsWhileVisible(AquariumService.class, Color.rgb(0x0B, 0x4F, 0x8C), Color.rgb(0xFF, 0x8C, 0x00));
    }
}
