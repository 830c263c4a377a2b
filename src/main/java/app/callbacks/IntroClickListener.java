/*
 * Handles clicks on several intro controls, with kind selecting the action. Kind 0 advances the
 * pager by one page, 1 jumps to the last page, and 2 ends the intro. Any other value builds a
 * dialog around a WebView that loads the privacy page, with a Close button. The pager bounds used
 * here assume six pages, indexed 0 to 5.
 */
package app.callbacks;

import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.webkit.WebView;

import com.gardatix.transparentlivewallpaper.view.IntroActivity;

public final class IntroClickListener implements View.OnClickListener {
    public final int kind;
    public final IntroActivity activity;

    public IntroClickListener(IntroActivity introActivity, int kind) {
        this.kind = kind;
        this.activity = introActivity;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        int page = 0;
        IntroActivity introActivity = this.activity;
        switch (kind) {
            case 0:
                // next page, wrapping back to the first after the sixth
                int currentItem = introActivity.getBinding().viewPager.getCurrentItem() + 1;
                // Trace: on page 4, 4 + 1 = 5 is below 6, so page becomes 5; on page 5, 6 is not
                // below 6, so page keeps its initial 0.
                if (currentItem < 6) {
                    page = currentItem;
                }
                introActivity.getBinding().viewPager.b(page);
                return;
            case 1:
                // Index 5 is the last of the six pages that case 0 assumes.
                introActivity.getBinding().viewPager.setCurrentItem(5);
                return;
            case 2:
                introActivity.finishIntro();
                return;
            default:
                u9.b_2 builder = new u9.b_2(introActivity);
                WebView webView = new WebView(introActivity);
                // The page loads into a WebView that is not yet attached to any window; it is
                // handed to the dialog builder below.
                webView.loadUrl("https://policy.example/privacy-policy.html");
                webView.setWebViewClient(new SimpleWebViewClient(1));
                builder.L(webView);
                SpannableString spannableString = new SpannableString("Close");
                // The span runs from index 0 to 5, the full length of the five-letter word.
                spannableString.setSpan(new ForegroundColorSpan(-16711936), 0, 5, 33);
                builder.K(spannableString.toString(), new DialogButtonListener(1));
                builder.z();
                return;
        }
    }
}
