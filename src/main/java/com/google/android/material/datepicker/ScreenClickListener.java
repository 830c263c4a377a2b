/*
 * Dispatches clicks for several screens and list rows through one listener type. The constructor
 * stores an int kind and a target, and onClick switches on the kind, casts the target to the class
 * that branch expects and runs its action. A kind paired with the wrong target throws
 * ClassCastException at the cast, and a kind without a case does nothing. Cases 12 and 13 share
 * launchRoses, and cases 14 and 15 build dialogs whose own rows get further listeners.
 */
package com.google.android.material.datepicker;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.app.Dialog;
import android.content.SharedPreferences;
import android.view.View;
import android.view.Window;

import app.shake.handlers.DialogDismissListener;
import app.shake.handlers.ImagePickerClickListener;
import app.shake.handlers.SelectionDialogClickListener;

import com.gardatix.transparentlivewallpaper.R;
import com.gardatix.transparentlivewallpaper.view.shakeWallpaper.SCSettingsActivity;
import com.gardatix.transparentlivewallpaper.view.shakeWallpaper.ShakeSettingsActivity;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import com.gardatix.transparentlivewallpaper.view.ParallaxMainActivity;

import gallery.ClickViewHolder;

import androidx.activity.result.ActivityResultLauncher;

import com.gardatix.transparentlivewallpaper.model.SupporterKt;
import com.gardatix.transparentlivewallpaper.myTransServices.RoseLiveWallpaperService;
import com.gardatix.transparentlivewallpaper.view.PermDetailsActivity;

/**
 * The app's click listeners that R8 merged into one class: the kind picks the body, the target
 * is the screen or holder that the listener was made for.
 */
public final class ScreenClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick; only 8 to 15 have actions.
     */
    public final int kind;
    public final Object target;

    public ScreenClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 8:
                // ParallaxMainActivity: the tutorial dialog's footer.
                ((ParallaxMainActivity) target).getDemoDialog().dismiss();
                break;

            case 9: {
                // PermDetailsActivity: the allow button asks for the permissions the app needs
                // on this API level, as the home screen's gate does.
                ActivityResultLauncher<String[]> launcher = (ActivityResultLauncher<String[]>) ((PermDetailsActivity) target).permissionLauncherLazy.getValue();
                // Branches run from newest API down. On 34 and above the partial photo-access
                // permission is added, exactly 33 uses READ_MEDIA_IMAGES, and anything below 33
                // falls back to READ_EXTERNAL_STORAGE; for example, API 31 takes the last branch.
                // Camera and audio settings are requested on every level.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    launcher.launch(new String[]{"android.permission.CAMERA", "android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VISUAL_USER_SELECTED", "android.permission.MODIFY_AUDIO_SETTINGS"});
                } else if (Build.VERSION.SDK_INT == Build.VERSION_CODES.TIRAMISU) {
                    launcher.launch(new String[]{"android.permission.CAMERA", "android.permission.READ_MEDIA_IMAGES", "android.permission.MODIFY_AUDIO_SETTINGS"});
                } else {
                    launcher.launch(new String[]{"android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.MODIFY_AUDIO_SETTINGS"});
                }
                break;
            }

            case 10:
                // gallery.ClickViewHolder: a parallax thumbnail.
                {
                    ClickViewHolder holder = (ClickViewHolder) target;
                    // getBindingAdapterPosition is RecyclerView.NO_POSITION (-1) when the holder
                    // is no longer bound to a position, and that value is passed on boxed.
                    holder.onItemClicked.invoke(Integer.valueOf(holder.getBindingAdapterPosition()));
                }
                break;

            case 11:
                // BubblesActivity: the apply button.
                SupporterKt.getSupporter().launchBubbles((Activity) target);
                break;

            case 12:
                // RoseActivityImagesActivity: its button.
                launchRoses((Activity) target);
                break;

            case 13:
                // RosesActivity: the apply button.
                launchRoses((Activity) target);
                break;

            case 14:
                // SCSettingsActivity: the settings button.
                {
                    SCSettingsActivity scSettings = (SCSettingsActivity) target;
                    Dialog dialog = new Dialog(scSettings);
                    // requestWindowFeature has to come before setContentView, because the window's
                    // features are fixed once content is set.
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.setContentView(R.layout.sha_custom_dailog);
                    dialog.setTitle("        Choose Type    ");
                    // Selection codes 2 and 3 tie the default and manual rows to their branches;
                    // both listeners receive the activity and the dialog.
                    dialog.findViewById(R.id.defaultSettings).setOnClickListener(new SelectionDialogClickListener(scSettings, dialog, 2));
                    dialog.findViewById(R.id.ManualSettings).setOnClickListener(new SelectionDialogClickListener(scSettings, dialog, 3));
                    dialog.show();
                }
                break;

            case 15:
                // ShakeSettingsActivity: the add-images button.
                {
                    ShakeSettingsActivity shakeSettings = (ShakeSettingsActivity) target;
                    // shrink collapses the extended button to its icon form before the sheet
                    // opens.
                    shakeSettings.getBinding().imagePicker.shrink();
                    // One editor on "SharedData" is created per click and shared by both picker
                    // rows, so whichever row is chosen writes through the same editor.
                    SharedPreferences.Editor editor = shakeSettings.getSharedPreferences("SharedData", Context.MODE_PRIVATE).edit();
                    BottomSheetDialog sheet = new BottomSheetDialog(shakeSettings);
                    View sheetView = shakeSettings.getLayoutInflater().inflate(R.layout.shake_picker_dialog, null, false);
                    sheet.setContentView(sheetView);
                    sheetView.findViewById(R.id.default_imgs).setOnClickListener(new ImagePickerClickListener(shakeSettings, editor, sheet, 0));
                    sheetView.findViewById(R.id.gallery_imgs).setOnClickListener(new ImagePickerClickListener(shakeSettings, editor, sheet, 1));
                    sheet.setOnDismissListener(new DialogDismissListener(shakeSettings));
                    sheet.show();
                }
                break;

            default:
                break;
        }
    }

    /** Opens the system live-wallpaper chooser with the rose wallpaper selected, as launchBubbles does. */
    private static void launchRoses(Activity activity) {
        // Passing the component extra opens the system preview of RoseLiveWallpaperService
        // directly rather than the whole live-wallpaper list.
        activity.startActivity(new Intent(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER)
                .putExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT, new ComponentName(activity, RoseLiveWallpaperService.class)));
    }
}
