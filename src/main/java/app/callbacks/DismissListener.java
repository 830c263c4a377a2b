/*
 * Restores the home screen when a dialog over it closes. Both codes set the home root view back to
 * full opacity. Code 0 stops there, while any other code also turns the status bar white again,
 * undoing the black bar that ButtonClickListener sets while its bottom sheet is open.
 */
package app.callbacks;

import android.content.DialogInterface;
import android.view.Window;
import android.view.WindowManager;

import com.gardatix.transparentlivewallpaper.R;
import com.gardatix.transparentlivewallpaper.view.HomeActTransLWP;

import androidx.core.content.ContextCompat;

public final class DismissListener implements DialogInterface.OnDismissListener {

    public final int action;
    public final HomeActTransLWP host;




    public DismissListener(HomeActTransLWP host, int action) {
        this.action = action;
        this.host = host;
    }


    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        switch (this.action) {
            case 0:
                // An alpha of 1.0 makes the root view fully opaque.
                this.host.homeViews.root.setAlpha(1.0f);
                return;

            default:
                HomeActTransLWP homeActTransLWP = this.host;
                Window window = homeActTransLWP.getWindow();
                // The flag has to be set for setStatusBarColor to apply.
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(ContextCompat.getColor(homeActTransLWP, R.color.white));
                homeActTransLWP.homeViews.root.setAlpha(1.0f);
                return;
        }
    }


}
