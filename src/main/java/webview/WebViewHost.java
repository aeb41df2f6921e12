/*
 * Turns on JavaScript for the given WebView when it is off, then wraps the view in a
 * WebViewAdapter stored in adapter.
 */
package webview;

import android.webkit.WebView;

import web.WebViewAdapter;

public class WebViewHost extends BaseWebViewHost {

    public WebViewHost(WebView nativeWebView) {
        if (nativeWebView != null && !nativeWebView.getSettings().getJavaScriptEnabled())
            nativeWebView.getSettings().setJavaScriptEnabled(true);

        adapter = new WebViewAdapter(nativeWebView);
    }
}
