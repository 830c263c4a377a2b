/*
 * Checks that Robolectric starts the app as TLWMultiDexApplication and that its start-up preload
 * leaves at least one file in each of the bubbles and rose folders under the files dir within 30
 * seconds.
 */
package com.gardatix.transparentlivewallpaper;

import static org.junit.Assert.assertTrue;

import android.app.Application;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class TLWMultiDexApplicationTest {
    @Test
    public void theAppStartsItsPreloadWhichUnpacksBothFrameArchives() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // With no Config, Robolectric builds the application class named in the manifest.
        assertTrue(app instanceof TLWMultiDexApplication);
        File bubbles = new File(app.getFilesDir(), "bubbles");
        File rose = new File(app.getFilesDir(), "rose");
        long deadline = System.currentTimeMillis() + 30000;
        while (!(hasFiles(bubbles) && hasFiles(rose)) && System.currentTimeMillis() < deadline) {
            // The preload hands each archive's end to the main thread before it goes on.
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
        assertTrue(hasFiles(bubbles));
        assertTrue(hasFiles(rose));
    }

    /**
     * list() gives null for a folder that does not exist yet and an empty array for an empty one;
     * both count as not unpacked.
     */
    private static boolean hasFiles(File dir) {
        String[] names = dir.list();
        return names != null && names.length > 0;
    }
}
