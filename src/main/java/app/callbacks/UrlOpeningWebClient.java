/*
 * Keeps navigation inside the WebView: each link the page follows is loaded into the same view.
 * Returning true tells WebView that this client has handled the URL. Both codes behave the same
 * way.
 */
package app.callbacks;

import android.webkit.WebView;
import android.webkit.WebViewClient;

public final class UrlOpeningWebClient extends WebViewClient {

    public final int action;




    public UrlOpeningWebClient(int action) {
        this.action = action;
    }


    @Override
    public final boolean shouldOverrideUrlLoading(WebView webView, String url) {
        switch (this.action) {
            case 0:
                webView.loadUrl(url);
                return true;
            default:
                webView.loadUrl(url);
                return true;
        }
    }
}
