/*
 * Checks that ImagePreloader.preload, run off the main thread inside a blocking coroutine, fills
 * the supporter's bitmap list and file list from the PNGs saved under shake_custom in the files
 * dir. The test builds the application object by hand on Robolectric's context, writes one
 * decodable 6x4 PNG and one three-byte file, and seeds the supporter with a 2x2 bitmap. It then
 * pumps the main looper while the worker thread runs. The asserts show that the seed is gone
 * rather than kept beside the restored image, and that the undecodable file is in neither list.
 */
package app.meta;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Bitmap;

import com.gardatix.transparentlivewallpaper.TLWMultiDexApplication;
import com.gardatix.transparentlivewallpaper.model.Supporter;
import com.gardatix.transparentlivewallpaper.model.SupporterKt;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/** Restore at start: the saved custom shake images come back into the supporter. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImagePreloaderTest {
    @Test
    public void restoresTheSavedShakeImagesAndSkipsUndecodableFiles() throws Exception {
        Application base = RuntimeEnvironment.getApplication();
        // The application class, on the test's context, without its own background start.
        TLWMultiDexApplication app = new TLWMultiDexApplication();
        // attachBaseContext is protected, hence the reflective call; Config makes Robolectric's
        // own application a plain Application, so this object exists only to hand the preloader a
        // working context.
        ReflectionHelpers.callInstanceMethod(ContextWrapper.class, app, "attachBaseContext", ClassParameter.from(Context.class, base));
        File dir = new File(base.getFilesDir(), "shake_custom");
        dir.mkdirs();
        File saved = new File(dir, "a.png");
        try (FileOutputStream out = new FileOutputStream(saved)) {
            // The 6-pixel width lets the width assert tell the restored image from the 2x2 seed.
            Bitmap.createBitmap(6, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Three bytes that are no PNG: decoding fails, and the file must then appear in neither
        // list.
        Files.write(new File(dir, "broken.png").toPath(), new byte[]{1, 2, 3});
        Supporter supporter = SupporterKt.getSupporter();
        // A mutable ArrayList holding one 2x2 bitmap; the size-1 and width-6 asserts show that
        // restore did not keep it.
        supporter.setBitmaps(new ArrayList<>(List.of(Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888))));

        ImagePreloader preloader = new ImagePreloader(app, base.getSharedPreferences("SharedData", 0));
        // Run as the application runs it, off the main thread; its frame step posts back to main.
        Thread start = new Thread(() -> {
            try {
                // runBlocking holds this worker thread until preload's continuation completes, so
                // the thread ends only when the restore is done; from Java it declares
                // InterruptedException.
                BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                        (Function2<Object, Object, Object>) (scope, cont) -> preloader.preload((Continuation) cont));
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        });
        start.start();
        // At most 500 rounds of draining the main looper and waiting 20 ms, about 10 s, stopping
        // as soon as the worker ends; anything the preload posts to main runs only when idled
        // here.
        for (int i = 0; i < 500 && start.isAlive(); i++) {
            ShadowLooper.idleMainLooper();
            start.join(20);
        }
        // The lists are checked only once the worker has finished, never mid-load.
        assertFalse(start.isAlive());

        assertEquals(1, supporter.getBitmaps().size());
        assertEquals(6, supporter.getBitmaps().get(0).getWidth());
        // Only the file that decoded is listed, so getBtFiles lines up index for index with
        // getBitmaps, the pairing ItemClickCallback relies on when it removes both by one index.
        assertEquals(List.of(saved), supporter.getBtFiles());
    }
}
