package nd;

import android.graphics.Bitmap;
import android.service.wallpaper.WallpaperService;
import android.view.SurfaceHolder;

import com.gardatix.transparentlivewallpaper.model.FramesGrabber;
import com.gardatix.transparentlivewallpaper.model.Supporter;
import com.gardatix.transparentlivewallpaper.model.SupporterKt;
import com.gardatix.transparentlivewallpaper.myTransServices.BubblesLiveWallpaperService;
import com.gardatix.transparentlivewallpaper.myTransServices.RoseLiveWallpaperService;

import java.io.File;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

/**
 * The engine of the rose and bubble wallpapers, which their animation jobs draw through: it hands them the
 * holder of its surface and keeps their drawing state. It runs its job while visible, once the
 * frames are ready (else it waits for them as the supporter's FramesGrabber), and stops it when
 * hidden or destroyed.
 */
public class FrameRenderer extends WallpaperService.Engine implements FramesGrabber {
    /**
     * Kept to pick both the job and the frame list. Only the rose service counts as rose; any
     * other is taken as bubbles.
     */
    private final WallpaperService service;
    private boolean reverse;
    private Bitmap bitmap;
    private long lastFrameTime;
    private SurfaceHolder holder;
    private boolean visible;
    private Job job;

    public FrameRenderer(WallpaperService service) {
        // Engine is an inner class of WallpaperService, so it must be built on the service
        // instance.
        service.super();
        this.service = service;
    }

    /** Runs the wallpaper's animation job until it ends or is cancelled. */
    private Object runJob(Continuation<? super Unit> continuation) {
        if (service instanceof RoseLiveWallpaperService) {
            return new RoseAnimationJob((RoseLiveWallpaperService) service, this).run(continuation);
        }
        // Any service that is not the rose one must be the bubble one, or this cast throws.
        return new BubbleAnimationJob((BubblesLiveWallpaperService) service, this).run(continuation);
    }

    /** The frames this wallpaper's job draws; the job ends at once while there are none. */
    private List<File> frames() {
        Supporter supporter = SupporterKt.getSupporter();
        return service instanceof RoseLiveWallpaperService ? supporter.getRoseFrames() : supporter.getBubbleFrames();
    }

    public boolean getReverse() {
        return reverse;
    }

    public void setReverse(boolean reverse) {
        this.reverse = reverse;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public int getMode() {
        return 0;
    }

    public long getLastFrameTime() {
        return lastFrameTime;
    }

    public void setLastFrameTime(long lastFrameTime) {
        this.lastFrameTime = lastFrameTime;
    }

    /** When the background was last changed; 0 before the first one. */
    public long frameStamp() {
        return lastFrameTime;
    }

    @Override
    public SurfaceHolder getSurfaceHolder() {
        // The jobs draw through the holder from onSurfaceCreated. Before that, the engine's own
        // holder is returned.
        return holder != null ? holder : super.getSurfaceHolder();
    }

    @Override
    public void onSurfaceCreated(SurfaceHolder holder) {
        super.onSurfaceCreated(holder);
        this.holder = holder;
    }

    @Override
    public void onVisibilityChanged(boolean visible) {
        // Kept so that a later onFramesGrabbed starts the job only while the wallpaper is shown.
        this.visible = visible;
        if (visible) {
            start();
        } else {
            stop();
        }
    }

    @Override
    public void onSurfaceDestroyed(SurfaceHolder holder) {
        // The job is cancelled before the surface is released, so it is told to stop before its
        // canvas goes away.
        stop();
        super.onSurfaceDestroyed(holder);
    }

    @Override
    public void onDestroy() {
        stop();
        Supporter supporter = SupporterKt.getSupporter();
        // Cleared only if it still points at this engine; another engine may have registered
        // itself since.
        if (supporter.getFramesGrabber() == this) {
            supporter.setFramesGrabber(null);
        }
        super.onDestroy();
    }

    @Override
    public void onFramesGrabbed() {
        if (visible) {
            start();
        }
    }

    private void start() {
        // A running job is left alone, so repeated visibility or frame callbacks never launch a
        // second one.
        if (job != null && job.isActive()) {
            return;
        }
        Supporter supporter = SupporterKt.getSupporter();
        // Frames are extracted at start-up; until then the engine waits to be told.
        supporter.setFramesGrabber(this);
        // Both must hold. With frames generated but none for this wallpaper, nothing runs until
        // the next visibility change or onFramesGrabbed.
        if (supporter.getFramesGenerated() && !frames().isEmpty()) {
            // Runs on the default dispatcher in a fresh scope. The job is kept only so that stop
            // can cancel it.
            job = BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault()),
                    EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> runJob(continuation));
        }
    }

    private void stop() {
        if (job != null) {
            job.cancel(null);
            // Cleared so the next start launches a new job instead of returning early.
            job = null;
        }
    }
}
