package nd;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.view.Surface;
import android.view.SurfaceHolder;

import com.gardatix.transparentlivewallpaper.model.Supporter;
import com.gardatix.transparentlivewallpaper.model.SupporterKt;

import java.util.function.BooleanSupplier;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

/** Test helpers: the start-up frame extraction, waiting on the main looper, a bitmap surface. */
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
        BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getMain(), CoroutineStart.DEFAULT,
                (scope, continuation) -> supporter.startDecompilingVideos(context, new String[]{"bubbles", "rose"}, continuation));
        waitFor(() -> supporter.getRoseFrames().size() == 4 && supporter.getFramesGenerated());
    }

    /** Runs the main looper until the condition holds (work on other threads posts back to it). */
    public static void waitFor(BooleanSupplier condition) {
        long deadline = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        assertTrue(condition.getAsBoolean());
    }

    /** A surface holder whose canvas draws into a bitmap; keeps a copy of the first posted frame. */
    public static final class BitmapHolder implements SurfaceHolder {
        public final Bitmap bitmap;
        public volatile Bitmap firstPosted;

        public BitmapHolder(int width, int height) {
            bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        }

        @Override public Canvas lockCanvas() { return new Canvas(bitmap); }
        @Override public Canvas lockCanvas(Rect dirty) { return lockCanvas(); }
        @Override public void unlockCanvasAndPost(Canvas canvas) {
            if (firstPosted == null) {
                firstPosted = bitmap.copy(Bitmap.Config.ARGB_8888, false);
            }
        }
        @Override public Rect getSurfaceFrame() { return new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight()); }
        @Override public void addCallback(Callback callback) { }
        @Override public void removeCallback(Callback callback) { }
        @Override public boolean isCreating() { return false; }
        @Override public void setType(int type) { }
        @Override public void setFixedSize(int width, int height) { }
        @Override public void setSizeFromLayout() { }
        @Override public void setFormat(int format) { }
        @Override public void setKeepScreenOn(boolean screenOn) { }
        @Override public Surface getSurface() { return null; }
    }
}
