/*
 * Passes the URIs chosen in a multi-image picker to the settings activity's onImagesSelected as a
 * new ArrayList. The mode only selects a switch branch, and every branch, default included, makes
 * the same call, so the modes 1, 2 and 3 given by the selection dialog all behave alike.
 */
package app.shake.handlers;

import android.net.Uri;

import com.gardatix.transparentlivewallpaper.view.shakeWallpaper.SCSettingsActivity;

import gun0912.tedimagepicker.builder.listener.OnMultiSelectedListener;

import java.util.ArrayList;
import java.util.List;

public final class ImageListCallback implements OnMultiSelectedListener {

    /**
     * Any value outside 0 to 2, such as the 3 used by the selection dialog, lands in the default
     * branch.
     */
    public final int mode;

    public final SCSettingsActivity activity;

    public ImageListCallback(SCSettingsActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onSelected(List<Uri> pickedUris) {
        switch (this.mode) {
            case 0:
                // The copy keeps later changes to pickedUris out of the activity's list.
                activity.onImagesSelected(new ArrayList<>(pickedUris));
                return;
            case 1:
                activity.onImagesSelected(new ArrayList<>(pickedUris));
                return;
            case 2:
                activity.onImagesSelected(new ArrayList<>(pickedUris));
                return;
            default:
                activity.onImagesSelected(new ArrayList<>(pickedUris));
                return;
        }
    }
}
