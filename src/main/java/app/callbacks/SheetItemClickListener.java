/*
 * Handles taps on the home screen's bottom-sheet menu, with kind selecting the action. Every
 * branch first dismisses the sheet so it does not stay open behind whatever opens next. Kind 0
 * shares a recommendation text through a chooser, 1 opens the store listing, 2 opens the about
 * screen, and 3 opens the roses screen when camera permission allows. Kinds 4 and 5 call the snow
 * and fish helpers in SupporterKt, 6 opens shake settings, and any other kind only closes the
 * sheet.
 */
package app.callbacks;

import android.content.ActivityNotFoundException;
import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.gardatix.transparentlivewallpaper.R;
import com.gardatix.transparentlivewallpaper.model.SupporterKt;
import com.gardatix.transparentlivewallpaper.view.AboutActivity;
import com.gardatix.transparentlivewallpaper.view.HomeActTransLWP;
import com.gardatix.transparentlivewallpaper.view.roses.RosesActivity;
import com.gardatix.transparentlivewallpaper.view.shakeWallpaper.ShakeSettingsActivity;

public final class SheetItemClickListener implements View.OnClickListener {
    public final int kind;
    /**
     * Used as the Context for starting activities, reading strings and checking permission.
     */
    public final HomeActTransLWP activity;
    /**
     * The sheet containing the tapped item; dismissed in every branch before the action runs.
     */
    public final BottomSheetDialog dialog;

    public SheetItemClickListener(HomeActTransLWP activity, BottomSheetDialog dialog, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        HomeActTransLWP homeActTransLWP = this.activity;
        BottomSheetDialog dialog = this.dialog;
        switch (kind) {
            case 0:
                dialog.dismiss();
                // Any exception while building or starting the chooser is printed and swallowed,
                // leaving the user on the home screen.
                try {
                    Intent intent = new Intent(Intent.ACTION_SEND);
                    intent.setType("text/plain");
                    intent.putExtra(Intent.EXTRA_SUBJECT, homeActTransLWP.getString(R.string.app_name));
                    intent.putExtra(Intent.EXTRA_TEXT, "\nLet me recommend you this application\n\nhttps://play.google.com/store/apps/details?id=com.example.sampleapp\n\n");
                    // The chooser lets the user pick the receiving app each time instead of using
                    // a default.
                    homeActTransLWP.startActivity(Intent.createChooser(intent, "choose one"));
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            case 1:
                dialog.dismiss();
                try {
                    // The market scheme needs an app that handles it; without one,
                    // ActivityNotFoundException leads to the web listing over https instead.
                    homeActTransLWP.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.example.sampleapp")));
                    return;
                } catch (ActivityNotFoundException e) {
                    homeActTransLWP.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.example.sampleapp")));
                    return;
                }
            case 2:
                dialog.dismiss();
                homeActTransLWP.startActivity(new Intent(homeActTransLWP, AboutActivity.class).putExtra("about", true));
                return;
            case 3:
                dialog.dismiss();
                String permission = Manifest.permission.CAMERA;
                // runtime permission is checked from API 23
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M || homeActTransLWP.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED) {
                    homeActTransLWP.startActivity(new Intent(homeActTransLWP, RosesActivity.class));
                    return;
                } else {
                    // When not granted, this listener is passed into the request object, so the
                    // permission flow can refer back to this activity.
                    SupporterKt.showPermissionDialog(homeActTransLWP, new androidx.activity.CameraPermissionRequest(1, this));
                    return;
                }
            case 4:
                dialog.dismiss();
                SupporterKt.showSnow(homeActTransLWP);
                return;
            case 5:
                dialog.dismiss();
                SupporterKt.showFish(homeActTransLWP);
                return;
            case 6:
                dialog.dismiss();
                // Equivalent to the explicit intents in the other branches, built through
                // setClass.
                homeActTransLWP.startActivity(new Intent().setClass(homeActTransLWP, ShakeSettingsActivity.class));
                return;
            default:
                // Unknown kinds still close the sheet, so a tap never leaves it open.
                dialog.dismiss();
                return;
        }
    }
}
