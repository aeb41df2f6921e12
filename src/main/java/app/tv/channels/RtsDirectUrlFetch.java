/*
 * A coroutine body written as an explicit Function2. Invoking it with a scope and a continuation
 * calls the suspend function fetchRtsDirectUrl with the stored view model and url. It returns
 * whatever that call returns, which can signal that the coroutine has suspended.
 */
package app.tv.channels;

import com.dalberio.livetv.ui.tv.TvViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The coroutine block TvActivity launches: fetchRtsDirectUrl for one channel url.
 */
public final class RtsDirectUrlFetch implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    private final TvViewModel viewModel;
    private final String url;

    public RtsDirectUrlFetch(TvViewModel viewModel, String url, Continuation<?> completion) {
        this.viewModel = viewModel;
        this.url = url;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        // Only the continuation is passed on, not the scope, so the fetch suspends and resumes the
        // calling coroutine.
        return RtsDirectUrlFetchKt.fetchRtsDirectUrl(viewModel, url, continuation);
    }
}
