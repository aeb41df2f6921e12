// Stand-in for the Dailymotion SDK's embed-page loading block (a suspend lambda): loads the embed URL with its query parameters into the player web view.
package com.dailymotion.android.player.sdk;

import android.net.Uri;

import java.util.Map;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class LoadEmbedPageBlock implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    private final PlayerWebView webView;
    private final String baseUrl;
    private final Map<String, String> params;
    private final Map<String, String> headers;

    public LoadEmbedPageBlock(PlayerWebView webView, String baseUrl, Map<String, String> params, Map<String, String> headers, Continuation<?> continuation) {
        this.webView = webView;
        this.baseUrl = baseUrl;
        this.params = params;
        this.headers = headers;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        Uri.Builder url = Uri.parse(baseUrl).buildUpon();
        for (Map.Entry<String, String> param : params.entrySet()) {
            url.appendQueryParameter(param.getKey(), param.getValue());
        }
        webView.loadUrl(url.build().toString(), headers);
        return Unit.INSTANCE;
    }
}
