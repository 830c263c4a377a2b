/*
 * Handles a tap in the wallpaper source dialog, with mode choosing the action. Modes 0 and 2 store
 * "Default" under the "Settings" preference and dismiss the dialog, and mode 2 also refreshes the
 * add button and the status text. Mode 1 and any other mode first check storage read permission
 * and, when it is missing, only request it. With permission they either switch to "Manual" when
 * bitmaps are already loaded or open a multi-image picker capped at 12, whose result reaches the
 * activity through ImageListCallback.
 */
package app.shake.handlers;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.util.Log;
import android.view.View;

import com.gardatix.transparentlivewallpaper.R;
import com.gardatix.transparentlivewallpaper.model.Supporter;
import com.gardatix.transparentlivewallpaper.view.shakeWallpaper.SCSettingsActivity;

import gun0912.tedimagepicker.builder.TedImagePicker;
import gun0912.tedimagepicker.builder.type.ButtonGravity;

public final class SelectionDialogClickListener implements View.OnClickListener {

    public final int mode;

    public final Dialog dialog;
    public final SCSettingsActivity activity;

    public SelectionDialogClickListener(SCSettingsActivity activity, Dialog dialog, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {

        switch (this.mode) {

            case 0: {
                SCSettingsActivity activity = this.activity;
                Dialog dialog = this.dialog;

                // apply updates the in-memory preferences at once and writes to disk in the
                // background, so the dialog can be dismissed straight after.
                SharedPreferences.Editor edit = activity.prefs.edit();
                edit.putString("Settings", "Default");
                edit.apply();
                dialog.dismiss();

                break;
            }
            case 1: {
                SCSettingsActivity activity = this.activity;
                Dialog dialog = this.dialog;

                // The permission is read once per tap; when it is missing, the request only shows
                // the system prompt and nothing else happens here, so the user has to tap again
                // after granting it.
                boolean hasPermission = androidx.core.content.ContextCompat.checkSelfPermission(activity, "android.permission.READ_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED;
                if (!hasPermission) {
                    androidx.core.app.ActivityCompat.requestPermissions(activity, new String[]{"android.permission.READ_EXTERNAL_STORAGE"}, 1);
                }
                if (hasPermission) {
                    Supporter wallpaperSupporter = activity.supporter;
                    // With at least one bitmap already loaded, the saved images are used: Manual
                    // is stored, and both the dialog and the settings activity close.
                    if (wallpaperSupporter.getBitmaps().size() > 0 && wallpaperSupporter.getBitmaps().size() > 0) {
                        SharedPreferences.Editor edit = activity.prefs.edit();
                        edit.putString("Settings", "Manual");
                        edit.apply();
                        dialog.dismiss();
                        activity.finish();
                    } else {
                        // With no bitmaps, the picker opens with its button at the bottom and a
                        // cap of 12 images, the same 12 that hides the add button elsewhere; the
                        // string is the message shown when the cap is exceeded.
                        TedImagePicker.Builder picker = TedImagePicker.with(activity);
                        picker.buttonGravity(ButtonGravity.BOTTOM);
                        picker.max(12, "Exceeded Limit");
                        picker.startMultiImage(new ImageListCallback(activity, 1));
                        dialog.dismiss();
                    }
                }

                break;
            }

            case 2: {
                SCSettingsActivity activity = this.activity;
                Dialog dialog = this.dialog;

                SharedPreferences.Editor edit = activity.prefs.edit();
                edit.putString("Settings", "Default");
                edit.apply();
                dialog.dismiss();
                // textRes stays 0 unless the stored setting reads Default, and 0 then means the
                // selected-wallpapers text. Because apply has already updated the in-memory value,
                // the read below sees Default and the default-wallpapers text is shown.
                int textRes = 0;
                // The add button is shown only for 1 to 11 bitmaps: it is hidden when none are
                // loaded or when the cap of 12 is reached. Example: 5 bitmaps show it, 12 hide it.
                if (activity.supporter.getBitmaps().size() <= 0 || activity.supporter.getBitmaps().size() >= 12) {
                    activity.addImagesButton.setVisibility(View.GONE);
                } else {
                    activity.addImagesButton.setVisibility(View.VISIBLE);
                }
                if (activity.prefs.getString("Settings", "Default").equals("Default")) {
                    textRes = R.string.displaying_default_wallpapers;
                }
                activity.wallpaperStatus.setText(textRes == 0 ? R.string.displaying_selected_wallpapers : textRes);

                break;
            }
            default: {
                SCSettingsActivity activity = this.activity;
                Dialog dialog = this.dialog;

                boolean hasPermission = androidx.core.content.ContextCompat.checkSelfPermission(activity, "android.permission.READ_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED;
                if (!hasPermission) {
                    androidx.core.app.ActivityCompat.requestPermissions(activity, new String[]{"android.permission.READ_EXTERNAL_STORAGE"}, 1);
                }
                if (hasPermission) {
                    Supporter supporter = activity.supporter;
                    // An empty bitmap list opens the picker at once, with callback mode 2.
                    if (supporter.getBitmaps().size() == 0) {
                        dialog.dismiss();
                        TedImagePicker.Builder picker = TedImagePicker.with(activity);
                        picker.buttonGravity(ButtonGravity.BOTTOM);
                        picker.max(12, "Exceeded Limit");
                        picker.startMultiImage(new ImageListCallback(activity, 2));
                    } else {
                        Log.d("Bitmaps:", "onClick: " + supporter.getBitmaps().size());
                        // When bitmaps exist, Manual is stored and read back through the in-memory
                        // preferences, so textRes stays 0 and the selected-wallpapers text is
                        // shown.
                        if (supporter.getBitmaps().size() > 0 && supporter.getBitmaps().size() > 0) {
                            SharedPreferences.Editor edit = activity.prefs.edit();
                            edit.putString("Settings", "Manual");
                            edit.apply();
                            dialog.dismiss();
                            int textRes = 0;
                            String string = activity.prefs.getString("Settings", "Default");
                            if (string.equals("Default")) {
                                textRes = R.string.displaying_default_wallpapers;
                            }
                            activity.wallpaperStatus.setText(textRes == 0 ? R.string.displaying_selected_wallpapers : textRes);
                        } else {
                            Log.d("supporter.getBitmaps():", "onClick: " + supporter.getBitmaps());
                            // This picker uses callback mode 3, which ImageListCallback handles in
                            // its default branch.
                            TedImagePicker.Builder picker = TedImagePicker.with(activity);
                            picker.buttonGravity(ButtonGravity.BOTTOM);
                            picker.max(12, "Exceeded Limit");
                            picker.startMultiImage(new ImageListCallback(activity, 3));
                            dialog.dismiss();
                        }
                    }
                }
                break;
            }
        }
    }
}
