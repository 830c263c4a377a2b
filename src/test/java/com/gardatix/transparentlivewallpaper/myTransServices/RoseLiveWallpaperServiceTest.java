/*
 * Renders the rose wallpaper's first frame through FirstFrameHolder and samples two pixels: one
 * near the top centre for the petal layer, one near the bottom-left corner for the image beneath
 * it. The three tests cover the built-in roses, custom images with an index left too high, and a
 * custom image that does not decode.
 */
package com.gardatix.transparentlivewallpaper.myTransServices;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Color;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
// No application start: its own frame extraction would race the one under test.
@Config(application = Application.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RoseLiveWallpaperServiceTest {
    @Test
    public void engineWaitsForTheFramesThenDrawsAPetalFrameOverARose() {
        Bitmap frame = FirstFrameHolder.firstFrameOf(RoseLiveWallpaperService.class);
        // The first petal frame is a circle at (100, 90) on the 200x300 surface over the first chosen rose, roses_10.
        assertEquals(Color.rgb(0xe0, 0x10, 0x40), frame.getPixel(100, 90));
        // (2, 297) is near the bottom-left corner of the 200x300 surface, where the rose image
        // alone is expected to show dark grey.
        assertEquals(Color.rgb(30, 30, 30), frame.getPixel(2, 297));
    }

    @Test
    public void anIndexLeftFromALargerSetStartsOverOnTheCustomImages() {
        Bitmap frame = FirstFrameHolder.firstCustomFrameOf(RoseLiveWallpaperService.class, "s_r_img",
                service -> ((RoseLiveWallpaperService) service).setImageIndex(2));
        assertEquals(Color.GREEN, frame.getPixel(2, 297));
    }

    @Test
    public void aCustomImageThatFailsToDecodeIsLeftOutAndTheLoopGoesOn() {
        Bitmap frame = FirstFrameHolder.firstFrameOverABrokenImageOf(RoseLiveWallpaperService.class, "s_r_img");
        assertEquals(Color.rgb(0xe0, 0x10, 0x40), frame.getPixel(100, 90));
        // With the only image left out, nothing is drawn under the corner, yet the petal pixel
        // still shows the loop kept drawing.
        assertEquals(Color.TRANSPARENT, frame.getPixel(2, 297));
    }
}
