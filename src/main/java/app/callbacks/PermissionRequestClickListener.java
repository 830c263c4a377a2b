/*
 * Handles the two buttons of the home activity's permission dialog. Both close the dialog and set
 * the home root view back to full opacity. Code 0 then requests permissions through the activity's
 * launcher, with the set chosen by Android version. Any other code stops after closing the dialog.
 */
package app.callbacks;

import android.app.Dialog;
import android.os.Build;
import android.view.View;

import com.gardatix.transparentlivewallpaper.view.HomeActTransLWP;

public final class PermissionRequestClickListener implements View.OnClickListener {

    public final int action;
    public final Dialog dialog;
    public final HomeActTransLWP host;

    public PermissionRequestClickListener(HomeActTransLWP host, Dialog dialog, int action) {
        this.action = action;
        this.host = host;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        final HomeActTransLWP homeActTransLWP = this.host;
        final Dialog dialog = this.dialog;

        switch (this.action) {
            case 0:
                dialog.dismiss();
                homeActTransLWP.homeViews.root.setAlpha(1.0f);
                // API 34 and later also request partial media access
                // (READ_MEDIA_VISUAL_USER_SELECTED), API 33 uses READ_MEDIA_IMAGES, and older
                // versions use READ_EXTERNAL_STORAGE. Example: on API 33 the request holds camera,
                // media images and audio settings.
                int sdkInt = Build.VERSION.SDK_INT;
                if (sdkInt >= 34) {
                    homeActTransLWP.permissionLauncher.launch(new String[]{"android.permission.CAMERA", "android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VISUAL_USER_SELECTED", "android.permission.MODIFY_AUDIO_SETTINGS"});
                } else if (sdkInt == 33) {
                    homeActTransLWP.permissionLauncher.launch(new String[]{"android.permission.CAMERA", "android.permission.READ_MEDIA_IMAGES", "android.permission.MODIFY_AUDIO_SETTINGS"});
                } else if (sdkInt >= 29) {
                    homeActTransLWP.permissionLauncher.launch(new String[]{"android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.MODIFY_AUDIO_SETTINGS"});
                } else {
                    homeActTransLWP.permissionLauncher.launch(new String[]{"android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.MODIFY_AUDIO_SETTINGS"});
                }
                break;

            default:
                dialog.dismiss();
                homeActTransLWP.homeViews.root.setAlpha(1.0f);

        }
        
    }


}
