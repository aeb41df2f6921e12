package app.tv.channels

import com.dalberio.livetv.ui.tv.TvViewModel

import kotlinx.coroutines.flow.collect

// Pushes every result emitted by the repository's flow into the view model's state.
suspend fun TvViewModel.fetchRtsDirectUrl(rtsUrl: String) {
    // Suspends until the repository flow completes; each emission overwrites the previous one.
    repository.getRtsDirectUrl(rtsUrl).collect { rtsDirectUrl.postValue(it) }
}
