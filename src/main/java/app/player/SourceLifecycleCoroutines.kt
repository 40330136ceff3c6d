package app.player

import com.bitmovin.player.core.source.MediaSourceStateAggregator
import kotlinx.coroutines.CoroutineScope

// The coroutines MediaSourceStateAggregator launches on its scope when the engine adds or removes its media
// source and when the source's first real timeline window arrives (SourceTimelineListener). They do what the
// source's lifecycle listener (playback/SourceLoader) does: start = Loading + Load, prepared = Loaded, stop.

/** The media source was added to the engine: the source starts loading. */
class SourceAddedCoroutine(private val source: MediaSourceStateAggregator, completion: kotlin.coroutines.Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = source.sourceStateListener.onStart()
}

/** The media source was removed from the engine. */
class SourceRemovedCoroutine(private val source: MediaSourceStateAggregator, completion: kotlin.coroutines.Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = source.sourceStateListener.onStop()
}

/** The source has its first real timeline window: it is prepared. */
class TimelineUpdateCoroutine(private val source: MediaSourceStateAggregator, completion: kotlin.coroutines.Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = source.sourceStateListener.onPrepared()
}
