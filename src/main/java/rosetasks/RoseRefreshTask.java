package rosetasks;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.gardatix.transparentlivewallpaper.model.Supporter;
import com.gardatix.transparentlivewallpaper.model.SupporterKt;
import com.gardatix.transparentlivewallpaper.view.roses.RosesActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.TimerTask;

import databinding.RosesBinding;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The preview of the rose wallpaper on RosesActivity while it is visible: on the activity's
 * rotation timer it shows the rose frames one after another in the foreground view, and changes
 * the background through the chosen roses every 6000 ms, as the wallpaper does.
 */
public final class RoseRefreshTask implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    private final RosesActivity activity;
    private int frameIndex;
    private int imageIndex;
    private long backgroundTime;

    public RoseRefreshTask(RosesActivity activity, Continuation<?> completion) {
        this.activity = activity;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        // Runs every 40 ms from now, on the timer's thread. It keeps going after invoke returns,
        // until the activity's timer is cancelled.
        activity.rotationTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                showNextFrame();
            }
        }, 0, 40);
        // Returns at once. The frames come from the timer, not from this coroutine.
        return Unit.INSTANCE;
    }

    private void showNextFrame() {
        Supporter supporter = SupporterKt.getSupporter();
        ArrayList<File> frames = supporter.getRoseFrames();
        // Until the frames are extracted there is nothing to show yet.
        if (frames.isEmpty()) {
            return;
        }
        // The modulo wraps round the frames; with 25 frames, the 26th tick shows frame 0 again.
        // Decoding happens here on the timer thread.
        Bitmap frame = BitmapFactory.decodeFile(frames.get(frameIndex++ % frames.size()).getPath());
        long now = System.currentTimeMillis();
        // 0 means the background is not changed on this tick. Because backgroundTime starts at 0,
        // the first tick with frames always changes it.
        int background = 0;
        if (now - backgroundTime > 6000) {
            ArrayList<Integer> roses = supporter.getRoseAl();
            background = roses.get(imageIndex++ % roses.size());
            backgroundTime = now;
        }
        // Copied into a final local so the UI lambda can capture it.
        int rose = background;
        // Only the view updates go to the UI thread; the file decode has already happened off it.
        activity.runOnUiThread(() -> {
            RosesBinding binding = activity.getBinding();
            binding.foreground.setImageBitmap(frame);
            if (rose != 0) {
                binding.background.setImageResource(rose);
            }
        });
    }
}
