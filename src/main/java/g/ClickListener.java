package g;

import android.view.View;

import com.gardatix.transparentlivewallpaper.view.HomeActTransLWP;

/**
 * The app's click lambdas that R8 merged into one class; kind 7 is the exit dialog's "Yes".
 */
public final class ClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    /**
     * When kind is 7, target must be a HomeActTransLWP, or the cast in onClick throws
     * ClassCastException.
     */
    public ClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 7:
                // Leaves the app: the exit dialog closes and the home screen finishes.
                HomeActTransLWP home = (HomeActTransLWP) target;
                home.dialog_exit.dismiss();
                home.finish();
                break;

            // Every kind other than 7 does nothing on click.
            default:
                break;
        }
    }
}
