/*
 * Renders the first frame of BubblesLiveWallpaperService through FirstFrameHolder helpers and
 * checks two pixels: the bubble at (100, 90) and the background at (2, 297), near the bottom-left
 * corner. One test sets the image index to 2 before the custom images under "s_img" are used and
 * expects a green corner. Another gives a custom image that fails to decode and expects a
 * transparent corner while the bubble still draws.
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
public class BubblesLiveWallpaperServiceTest {
    @Test
    public void engineWaitsForTheFramesThenDrawsABubbleFrameOverABackground() {
        Bitmap frame = FirstFrameHolder.firstFrameOf(BubblesLiveWallpaperService.class);
        // The first bubble frame is a circle at (100, 90) on the 200x300 surface over the first background, im4.
        assertEquals(Color.rgb(0x80, 0xd8, 0xff), frame.getPixel(100, 90));
        // (2, 297) lies 2 pixels in from the left and bottom of the 300-high surface, where the
        // background shows and no bubble covers it.
        assertEquals(Color.rgb(229, 68, 68), frame.getPixel(2, 297));
    }

    @Test
    public void anIndexLeftFromALargerSetStartsOverOnTheCustomImages() {
        Bitmap frame = FirstFrameHolder.firstCustomFrameOf(BubblesLiveWallpaperService.class, "s_img",
                service -> ((BubblesLiveWallpaperService) service).setImageIndex(2));
        // Green at the corner means the index 2 did not make the service skip past the available
        // custom images.
        assertEquals(Color.GREEN, frame.getPixel(2, 297));
    }

    @Test
    public void aCustomImageThatFailsToDecodeIsLeftOutAndTheLoopGoesOn() {
        Bitmap frame = FirstFrameHolder.firstFrameOverABrokenImageOf(BubblesLiveWallpaperService.class, "s_img");
        assertEquals(Color.rgb(0x80, 0xd8, 0xff), frame.getPixel(100, 90));
        // With the broken image left out, nothing paints the corner, yet the bubble at (100, 90)
        // is still drawn.
        assertEquals(Color.TRANSPARENT, frame.getPixel(2, 297));
    }
}
