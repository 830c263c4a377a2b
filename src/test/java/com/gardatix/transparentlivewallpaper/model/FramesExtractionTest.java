/*
 * Calls FrameTesting.extractFrames directly after resetting the frame state. It checks that the
 * call marks frames as generated, calls the supporter's frames grabber at least once, and leaves
 * the first four bubble and rose PNGs, each non-empty, both in the files dir and in the
 * supporter's frame lists.
 */
package com.gardatix.transparentlivewallpaper.model;

import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.concurrent.atomic.AtomicInteger;

import nd.FrameTesting;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FramesExtractionTest {
    @Test
    public void startUpUnpacksBothFrameArchivesAndTellsTheGrabber() {
        FrameTesting.resetFrames();
        Context context = RuntimeEnvironment.getApplication();
        Supporter supporter = SupporterKt.getSupporter();
        AtomicInteger told = new AtomicInteger();
        // A counter as grabber, since the test needs only that it was called, not how often.
        supporter.setFramesGrabber(told::incrementAndGet);

        FrameTesting.extractFrames(context);

        assertTrue(supporter.getFramesGenerated());
        assertTrue(told.get() > 0);
        for (int i = 0; i < 4; i++) {
            // Names are padded to two digits, bubbles_00.png to bubbles_03.png; frames past the
            // fourth are not checked.
            File bubble = new File(context.getFilesDir(), "bubbles/bubbles_0" + i + ".png");
            File rose = new File(context.getFilesDir(), "rose/rose_0" + i + ".png");
            // contains compares File objects by path, so the lists must hold these exact paths
            // under the files dir.
            assertTrue(supporter.getBubbleFrames().contains(bubble) && bubble.length() > 0);
            assertTrue(supporter.getRoseFrames().contains(rose) && rose.length() > 0);
        }
    }
}
