/*
 * Handles clicks on the about/intro screen. One listener class serves several buttons, and the
 * action code fixed at construction decides what a click does. Codes 0 and 1 move the host
 * activity's pager forward or to its last page, and 2 hands completion of the first run to the
 * activity. Any other value opens a dialog that shows a web page with a green Close button. Each
 * click reads the pager position fresh from the activity's binding, so the listener holds no state
 * beyond its two fields.
 */
package app.callbacks;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.webkit.WebView;

import com.gardatix.transparentlivewallpaper.view.AboutActivity;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

public final class AboutClickListener implements View.OnClickListener {

    /**
     * Selects the branch in onClick; any value other than 0, 1 or 2, including negatives, falls to
     * the dialog branch.
     */
    public final int action;
    public final AboutActivity activity;


    public AboutClickListener(AboutActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }


    @Override
    public final void onClick(View view) {
        final AboutActivity aboutActivity = this.activity;
        switch (this.action) {
            case 0:
                goToNextPage(aboutActivity, view);
                return;
            case 1:
                goToLastPage(aboutActivity, view);
                return;
            case 2:
                onCompleteClicked(aboutActivity, view);
                return;


            // A new WebView is built on each click and given to the dialog as its content; its
            // client loads followed links inside that same view.
            default:
                MaterialAlertDialogBuilder dialogBuilder = new MaterialAlertDialogBuilder(aboutActivity);
                WebView webView = new WebView(aboutActivity);
                webView.loadUrl("https://privacy.example/2019/02/privacy-policy.html");
                webView.setWebViewClient(new UrlOpeningWebClient(0));
                dialogBuilder.setView(webView);
                SpannableString spannableString = new SpannableString("Close");
                // The span runs from index 0 to 5, which covers all five characters of "Close", so
                // the whole label is colored.
                spannableString.setSpan(new ForegroundColorSpan(Color.GREEN), 0, 5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                dialogBuilder.setPositiveButton(spannableString, new DialogDismissListener(0));
                dialogBuilder.show();
                return;
        }
    }

    private final void goToNextPage(AboutActivity aboutActivity, View view) {
        // Example: on page 5, nextItem is 6, which fails the check below and sends the pager back
        // to page 0.
        int nextItem = aboutActivity.getBinding().pager.getCurrentItem() + 1;
        // Wraps around to the first page after the sixth one.
        aboutActivity.getBinding().pager.setCurrentItem(nextItem < 6 ? nextItem : 0);
    }

    private final void goToLastPage(AboutActivity aboutActivity, View view) {
        // Index 5 is the last of the six pages, 0 to 5, that goToNextPage cycles through.
        aboutActivity.getBinding().pager.setCurrentItem(5);
    }

    private static final void onCompleteClicked(AboutActivity aboutActivity, View view) {
        aboutActivity.completeFirstRun();
    }
}
