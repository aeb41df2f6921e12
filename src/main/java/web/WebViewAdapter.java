package web;

import android.webkit.WebView;

import java.lang.ref.WeakReference;

/**
 * Holds a web view without keeping it alive.
 */
public class WebViewAdapter extends WeakReference<WebView> {
    public WebViewAdapter(WebView webView) {
        super(webView);
    }
}
