package com.google.android.material.datepicker;

import android.os.Build;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;

import com.gardatix.transparentlivewallpaper.view.PermDetailsActivity;

/**
 * The app's click listeners that R8 merged into one class: the kind picks the body, the target
 * is the screen or holder that the listener was made for.
 */
public final class m_2 implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public m_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 8:
                // ParallaxMainActivity: the tutorial dialog's footer.
                break;

            case 9: {
                // PermDetailsActivity: the allow button asks for the permissions the app needs
                // on this API level, as the home screen's gate does.
                ActivityResultLauncher<String[]> launcher = (ActivityResultLauncher<String[]>) ((PermDetailsActivity) target).toolbarIcon$delegate.getValue();
                if (Build.VERSION.SDK_INT >= 34) {
                    launcher.launch(new String[]{"android.permission.CAMERA", "android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VISUAL_USER_SELECTED", "android.permission.MODIFY_AUDIO_SETTINGS"});
                } else if (Build.VERSION.SDK_INT == 33) {
                    launcher.launch(new String[]{"android.permission.CAMERA", "android.permission.READ_MEDIA_IMAGES", "android.permission.MODIFY_AUDIO_SETTINGS"});
                } else {
                    launcher.launch(new String[]{"android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.MODIFY_AUDIO_SETTINGS"});
                }
                break;
            }

            case 10:
                // gallery.ClickViewHolder: a parallax thumbnail.
                break;

            case 11:
                // BubblesActivity: the apply button.
                break;

            case 12:
                // RoseActivityImagesActivity: its button.
                break;

            case 13:
                // RosesActivity: the apply button.
                break;

            case 14:
                // SCSettingsActivity: the settings button.
                break;

            case 15:
                // ShakeSettingsActivity: the add-images button.
                break;

            default:
                break;
        }
    }
}
