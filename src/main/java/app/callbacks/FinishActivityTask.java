/*
 * Closes the thank-you activity when the java.util.Timer this task is scheduled on fires it; run
 * happens on that timer's thread.
 */
package app.callbacks;

import com.gardatix.transparentlivewallpaper.view.ThankYouActivity;

import java.util.TimerTask;

public final class FinishActivityTask extends TimerTask {

    public final ThankYouActivity activity;


    public FinishActivityTask(ThankYouActivity activity) {
        this.activity = activity;
    }


    @Override
    public final void run() {
        this.activity.finish();
    }
}
