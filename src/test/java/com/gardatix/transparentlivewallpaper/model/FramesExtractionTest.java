package com.gardatix.transparentlivewallpaper.model;

import static org.junit.Assert.assertEquals;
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
        supporter.setFramesGrabber(told::incrementAndGet);

        FrameTesting.extractFrames(context);

        assertTrue(supporter.getFramesGenerated());
        assertTrue(told.get() > 0);
        assertEquals(4, supporter.getBubbleFrames().size());
        assertEquals(new File(context.getFilesDir(), "bubbles/bubbles_00.png"), supporter.getBubbleFrames().get(0));
        assertEquals(new File(context.getFilesDir(), "rose/rose_03.png"), supporter.getRoseFrames().get(3));
        for (File frame : supporter.getRoseFrames()) {
            assertTrue(frame.length() > 0);
        }
    }
}
