package com.gardatix.transparentlivewallpaper.myTransServices;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.gardatix.transparentlivewallpaper.model.SupporterKt;

import nd.FrameRenderer;
import nd.FrameTesting;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BubblesLiveWallpaperServiceTest {
    @Test
    public void engineWaitsForTheFramesThenDrawsABubbleFrameOverABackground() {
        FrameTesting.resetFrames();
        BubblesLiveWallpaperService service = Robolectric.setupService(BubblesLiveWallpaperService.class);
        FrameRenderer engine = (FrameRenderer) service.onCreateEngine();
        FrameTesting.BitmapHolder holder = new FrameTesting.BitmapHolder(60, 100);
        engine.onSurfaceCreated(holder);
        engine.onVisibilityChanged(true);
        assertSame(engine, SupporterKt.getSupporter().getFramesGrabber());
        assertNull(holder.firstPosted);

        FrameTesting.extractFrames(service);
        FrameTesting.waitFor(() -> holder.firstPosted != null);
        engine.onVisibilityChanged(false);
        engine.onDestroy();

        Bitmap frame = holder.firstPosted;
        // The first bubble frame is a circle at (30, 30) over the first background, im4.
        assertEquals(Color.rgb(0x80, 0xd8, 0xff), frame.getPixel(30, 30));
        assertEquals(Color.rgb(229, 68, 68), frame.getPixel(1, 98));
        assertNull(SupporterKt.getSupporter().getFramesGrabber());
    }
}
