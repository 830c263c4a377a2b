package app.callbacks;

import android.content.DialogInterface;

/**
 * AboutClickListener passes action 0. Any other value takes the intro branch. Both branches only
 * dismiss the dialog.
 */
public final class DialogDismissListener implements DialogInterface.OnClickListener {

    public final int action;


    public DialogDismissListener(int i) {
        this.action = i;
    }


    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.action) {
            case 0:
                dismissAboutDialog(dialogInterface, i);
                return;
            default:
                dismissIntroDialog(dialogInterface, i);
                return;
        }
    }

    private static final void dismissAboutDialog(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }

    private static final void dismissIntroDialog(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
