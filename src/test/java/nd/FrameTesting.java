package nd;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.gardatix.transparentlivewallpaper.model.Supporter;
import com.gardatix.transparentlivewallpaper.model.SupporterKt;

import java.util.function.BooleanSupplier;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.Job;

/** Test helpers: the start-up frame extraction and waiting on the main looper. */
public final class FrameTesting {
    private FrameTesting() {
    }

    /** Forgets the frames of earlier tests (the supporter is a process-wide singleton). */
    public static void resetFrames() {
        Supporter supporter = SupporterKt.getSupporter();
        supporter.getRoseFrames().clear();
        supporter.getBubbleFrames().clear();
        supporter.setFramesGenerated(false);
        supporter.setFramesGrabber(null);
    }

    /** Unpacks the shipped frame archives as the app does at start-up. */
    public static void extractFrames(Context context) {
        Supporter supporter = SupporterKt.getSupporter();
        // Calls the suspend function from Java by passing the continuation; on the Main dispatcher
        // it only advances as waitFor idles the main looper.
        Job extraction = BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getMain(), CoroutineStart.DEFAULT,
                (scope, continuation) -> supporter.startDecompilingVideos(context, new String[]{"bubbles", "rose"}, continuation));
        waitFor(extraction::isCompleted);
    }

    /** Runs the main looper until the condition holds (work on other threads posts back to it). */
    public static void waitFor(BooleanSupplier condition) {
        // Deadline of 20 seconds; the condition is checked once more afterwards so a timeout fails
        // the test.
        long deadline = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                // An interrupt becomes an assertion failure, since callers declare no checked
                // exception.
                throw new AssertionError(e);
            }
        }
        assertTrue(condition.getAsBoolean());
    }
}
