/*
 * Once the dialog it is attached to is dismissed, calls extend on the activity's fabAddImages
 * button.
 */
package app.shake.handlers;

import android.content.DialogInterface;

import com.gardatix.transparentlivewallpaper.view.shakeWallpaper.ShakeSettingsActivity;

import kotlin.jvm.internal.Intrinsics;

public final class DialogDismissListener implements DialogInterface.OnDismissListener {
    public final ShakeSettingsActivity activity;

    public DialogDismissListener(ShakeSettingsActivity activity) {
        this.activity = activity;
    }

    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialogInterface) {
        ShakeSettingsActivity activity = this.activity;
        // Throws if activity is null, before the binding is touched.
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.getBinding().fabAddImages.extend();
    }
}
