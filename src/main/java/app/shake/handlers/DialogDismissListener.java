package app.shake.handlers;

import android.content.DialogInterface;

import com.gardatix.transparentlivewallpaper.view.shakeWallpaper.ShakeSettingsActivity;

/**
 * Runs on every dismissal of the sheet, including dismiss calls made by the picker click handlers.
 */
public final class DialogDismissListener implements DialogInterface.OnDismissListener {
    public final ShakeSettingsActivity activity;

    public DialogDismissListener(ShakeSettingsActivity activity) {
        this.activity = activity;
    }

    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialogInterface) {
        ShakeSettingsActivity this$0 = this.activity;
        yd.b_2.j(this$0, "this$0");
        this$0.getBinding().fabAddImages.extend();
    }
}
