package app.emit

import com.bitmovin.player.api.media.subtitle.SubtitleTrack
import com.bitmovin.player.core.source.CombinedPeriodId
import com.bitmovin.player.core.source.UidMatcher
import com.bitmovin.player.core.store.SourceAction
import com.bitmovin.player.core.subtitles.SourceSubtitleCollector
import com.bitmovin.player.core.track.AudioTrackInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.combine

/**
 * The coroutine SourceSubtitleCollector (the source's forced-subtitle processor) launches with its source id and
 * store. While no subtitle track or a forced one is selected, the forced subtitle track of the
 * active period in the selected audio's language is selected (SourceImpl reports a forced track as no selection).
 */
class CombinedSourceCollector(private val collector: SourceSubtitleCollector, completion: kotlin.coroutines.Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val source = collector.store.source
        @Suppress("UNCHECKED_CAST")
        val selectedAudio = source.selectionState.flow as kotlinx.coroutines.flow.Flow<Map<CombinedPeriodId, AudioTrackInfo?>>
        combine(source.thumbnailState.flow, selectedAudio, source.textTrackState.flow, source.cacheState.flow) { period, audio, tracks, selected ->
            val key = period?.let { uid -> tracks.keys.firstOrNull { UidMatcher.matchesUid(it, uid) } }
            val audioKey = period?.let { uid -> audio.keys.firstOrNull { UidMatcher.matchesUid(it, uid) } }
            val language = audio[audioKey]?.track?.language
            val forced = tracks[key].orEmpty().firstOrNull { it.isForced && it.language == language }
            if (selected == null || selected.isForced) forced to selected else null
        }.collect { change ->
            if (change != null && change.first != change.second) {
                collector.store.dispatch(SourceAction.SetSelectedSubtitleTrack(change.first as SubtitleTrack?, collector.sourceId))
            }
        }
    }
}
