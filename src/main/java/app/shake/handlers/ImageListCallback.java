package app.shake.handlers;

import com.gardatix.transparentlivewallpaper.view.shakeWallpaper.SCSettingsActivity;

import java.util.ArrayList;

/**
 * Receives picked images. Every mode, unknown ones included, hands the activity a copy of the
 * list.
 */
public final class ImageListCallback implements ee.a_2 {

    public final int mode;

    public final SCSettingsActivity activity;

    public ImageListCallback(SCSettingsActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void a(ArrayList paramList) {
        switch (this.mode) {
            case 0:
                // The copy keeps later changes to paramList out of the activity's list.
                activity.onImagesSelected(new ArrayList<>(paramList));
                return;
            case 1:
                activity.onImagesSelected(new ArrayList<>(paramList));
                return;
            case 2:
                activity.onImagesSelected(new ArrayList<>(paramList));
                return;
            default:
                activity.onImagesSelected(new ArrayList<>(paramList));
                return;
        }
    }
}
