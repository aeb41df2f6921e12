package webview;

import web.WebViewAdapter;

/**
 * Base of the hosts that publish state to a web view.
 */
public class BaseWebViewHost {
    public WebViewAdapter adapter;
}
