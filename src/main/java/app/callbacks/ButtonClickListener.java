/*
 * Routes clicks on the home activity's buttons, picked by an action code fixed at construction.
 * The largest branch builds a bottom-sheet menu. It inflates the sheet layout, expands it fully,
 * turns the status bar black while the sheet is open, and wires each menu item to a
 * SheetItemClickListener with a code for that item. A DismissListener with code 1 is attached, so
 * closing the sheet turns the status bar white again and restores the home view's opacity. The
 * other branches delegate to methods and fields on the host activity.
 */
package app.callbacks;

import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.gardatix.transparentlivewallpaper.R;
import com.gardatix.transparentlivewallpaper.view.HomeActTransLWP;

import androidx.core.content.ContextCompat;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class ButtonClickListener implements View.OnClickListener {

    public final int action;
    public final HomeActTransLWP host;




    public ButtonClickListener(HomeActTransLWP host, int action) {
        this.action = action;
        this.host = host;
    }


    @Override
    public final void onClick(View view) {
        final HomeActTransLWP homeActTransLWP = this.host;
        switch (this.action) {
            case 0:
                // Action 0 opens the navigation sheet. Action 1 reloads the home ad, 2 the exit
                // dialog's ad, and any other value cancels dialog_exit, which must be non-null.
                BottomSheetDialog sheetDialog = new BottomSheetDialog(homeActTransLWP, R.style.SheetDialog);
                sheetDialog.setContentView(R.layout.bot_sheet_nav_bar);
                // The behavior is created lazily by getBehavior().
                sheetDialog.getBehavior().setState(BottomSheetBehavior.STATE_EXPANDED);
                // The flag has to be set for setStatusBarColor to take effect; DismissListener
                // code 1 sets the bar back to white when the sheet closes.
                Window window = homeActTransLWP.getWindow();
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(ContextCompat.getColor(homeActTransLWP, R.color.black));
                sheetDialog.setOnDismissListener(new DismissListener(homeActTransLWP, 1));
                // Full width and content height replace the dialog window's default size. The
                // transparent window background lets the sheet layout's own background show.
                sheetDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                sheetDialog.getWindow().setBackgroundDrawable(homeActTransLWP.getDrawable(android.R.color.transparent));
                // Each lookup must find its view in bot_sheet_nav_bar, or setOnClickListener is
                // called on null. Each item gets its own code, 0 to 7, plus the sheet, so keep
                // codes matched to item IDs when editing.
                sheetDialog.findViewById(R.id.bs_share_id).setOnClickListener(new SheetItemClickListener(homeActTransLWP, sheetDialog, 0));
                sheetDialog.findViewById(R.id.bs_rate_id).setOnClickListener(new SheetItemClickListener(homeActTransLWP, sheetDialog, 1));
                sheetDialog.findViewById(R.id.bs_abt_info_id).setOnClickListener(new SheetItemClickListener(homeActTransLWP, sheetDialog, 2));
                sheetDialog.findViewById(R.id.bs_rose_lwp_id).setOnClickListener(new SheetItemClickListener(homeActTransLWP, sheetDialog, 3));
                sheetDialog.findViewById(R.id.bs_snowfall_wall_id).setOnClickListener(new SheetItemClickListener(homeActTransLWP, sheetDialog, 4));
                sheetDialog.findViewById(R.id.bs_fish_lwp_id).setOnClickListener(new SheetItemClickListener(homeActTransLWP, sheetDialog, 5));
                sheetDialog.findViewById(R.id.bs_shake_sett_id).setOnClickListener(new SheetItemClickListener(homeActTransLWP, sheetDialog, 6));
                sheetDialog.findViewById(R.id.btnclose_bs).setOnClickListener(new SheetItemClickListener(homeActTransLWP, sheetDialog, 7));
                // Shown last, after every item listener is in place.
                sheetDialog.show();
                return;

            case 1:
                homeActTransLWP.loadHomeAd();
                return;

            case 2:
                homeActTransLWP.loadExitAd();
                return;

            default:
                homeActTransLWP.dialog_exit.cancel();
                return;
        }
    }


}
