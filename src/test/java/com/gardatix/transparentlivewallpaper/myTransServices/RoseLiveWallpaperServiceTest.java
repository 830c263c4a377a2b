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
public class RoseLiveWallpaperServiceTest {
    @Test
    public void engineWaitsForTheFramesThenDrawsAPetalFrameOverARose() {
        FrameTesting.resetFrames();
        RoseLiveWallpaperService service = Robolectric.setupService(RoseLiveWallpaperService.class);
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
        // The first petal frame is a circle at (100, 90) on the 200x300 surface over the first chosen rose, roses_10.
        assertEquals(Color.rgb(0xe0, 0x10, 0x40), frame.getPixel(100, 90));
        assertEquals(Color.rgb(30, 30, 30), frame.getPixel(2, 297));
        assertNull(SupporterKt.getSupporter().getFramesGrabber());
    }
}
