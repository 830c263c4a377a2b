/*
 * Loads the picked images in two steps. Mode 0 decodes each URI in activity.selectedImages,
 * downscales it, and appends it to the supporter's bitmap list with a matching blank entry in
 * selectionStates. It then stores Manual and posts mode 1 to the UI thread. Mode 1 dismisses the
 * loading dialog, binds a new WallpaperGridAdapter to the grid, sets the add button's visibility
 * and picks the status text from the stored setting.
 */
package app.shake.handlers;

import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;

import com.gardatix.transparentlivewallpaper.R;
import com.gardatix.transparentlivewallpaper.model.Supporter;
import com.gardatix.transparentlivewallpaper.view.shakeWallpaper.SCSettingsActivity;

import java.util.ArrayList;

public final class WallpaperLoader implements Runnable {

    public final int mode;

    public final SCSettingsActivity activity;

    public WallpaperLoader(SCSettingsActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                // A URI that fails to decode is logged and skipped, so it adds neither a bitmap
                // nor a state entry, and the two lists stay aligned.
                for (Uri paramUri : (ArrayList<Uri>) activity.selectedImages) {
                    try {
                        Bitmap localBitmap = MediaStore.Images.Media.getBitmap( this.activity.getContentResolver(), paramUri);
                        int localWidth = localBitmap.getWidth();
                        int localHeight = localBitmap.getHeight();

                        // Halve until both sides fit within 1080 px
                        while ((localWidth > 1080) || (localHeight > 1080)) {
                            // Example: 4000x3000 becomes 2000x1500 and then 1000x750; both sides
                            // are halved together, so the aspect ratio holds up to integer
                            // rounding.
                            localWidth /= 2;
                            localHeight /= 2;
                        }
                        Bitmap localBitmap1 = Bitmap.createScaledBitmap(localBitmap, localWidth, localHeight, true);
                        activity.supporter.getBitmaps().add(localBitmap1);
                        SCSettingsActivity.selectionStates.add("");
                    } catch (Exception localException) {

                        localException.printStackTrace();
                    }
                }

                // Manual is stored even when every URI failed and nothing was added.
                SharedPreferences.Editor edit = activity.prefs.edit();
                edit.putString("Settings", "Manual");
                edit.apply();
                activity.runOnUiThread(new WallpaperLoader(activity, 1));
                break;
            default:
                activity.loadingDialog.dismiss();
                activity.imageGrid = activity.findViewById(R.id.gridViewToDisplayAllImages);
                activity.imageGrid.setAdapter(new WallpaperGridAdapter(activity));
                activity.imageGrid.setOnItemClickListener(activity);
                Supporter supporter = activity.supporter;
                if (supporter.getBitmaps().size() <= 0 || supporter.getBitmaps().size() >= 12) {
                    activity.addImagesButton.setVisibility(View.GONE);
                } else {
                    activity.addImagesButton.setVisibility(View.VISIBLE);
                }
                // Mode 0 stored Manual before posting this step, so the selected-wallpapers text
                // is the usual outcome.
                int textRes = R.string.displaying_selected_wallpapers;
                if (activity.prefs.getString("Settings", "Default").equals("Default")) {
                    textRes = R.string.displaying_default_wallpapers;
                }
                activity.wallpaperStatus.setText(textRes);
                break;

        }
    }
}
