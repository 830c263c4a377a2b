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
        FirstFrameHolder holder = new FirstFrameHolder();
        engine.onSurfaceCreated(holder);
        engine.onVisibilityChanged(true);
        assertSame(engine, SupporterKt.getSupporter().getFramesGrabber());
        assertNull(holder.first);

        FrameTesting.extractFrames(service);
        FrameTesting.waitFor(() -> holder.first != null);
        engine.onVisibilityChanged(false);
        engine.onDestroy();

        Bitmap frame = holder.first;
        // The first bubble frame is a circle at (100, 90) on the 200x300 surface over the first background, im4.
        assertEquals(Color.rgb(0x80, 0xd8, 0xff), frame.getPixel(100, 90));
        assertEquals(Color.rgb(229, 68, 68), frame.getPixel(2, 297));
        assertNull(SupporterKt.getSupporter().getFramesGrabber());
    }
}
