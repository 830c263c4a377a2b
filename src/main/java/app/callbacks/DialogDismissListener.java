/*
 * Dismisses the dialog whose button was pressed. Code 0 and any other code go to separate helpers
 * that both just dismiss, so the code only picks which helper runs, and the button index is passed
 * along unchanged.
 */
package app.callbacks;

import android.content.DialogInterface;

public final class DialogDismissListener implements DialogInterface.OnClickListener {

    public final int action;


    /**
     * AboutClickListener uses 0 for its web dialog's Close button; any other value takes the
     * second helper.
     */
    public DialogDismissListener(int action) {
        this.action = action;
    }


    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (this.action) {
            case 0:
                dismissAboutDialog(dialogInterface, which);
                return;
            default:
                dismissIntroDialog(dialogInterface, which);
                return;
        }
    }

    private static final void dismissAboutDialog(DialogInterface dialogInterface, int which) {
        dialogInterface.dismiss();
    }

    private static final void dismissIntroDialog(DialogInterface dialogInterface, int which) {
        dialogInterface.dismiss();
    }
}
