package app.callbacks;

import android.webkit.WebView;
import android.webkit.WebViewClient;

public final class UrlOpeningWebClient extends WebViewClient {

    public final int action;




    public UrlOpeningWebClient(int i) {
        this.action = i;
    }


    @Override
    public final boolean shouldOverrideUrlLoading(WebView webView, String str) {
        switch (this.action) {
            case 0:
                webView.loadUrl(str);
                return true;
            default:
                webView.loadUrl(str);
                return true;
        }
    }
}
