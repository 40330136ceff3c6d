/*
 * Works like AvailableAudioHandler but for subtitles. It dispatches SetRemoteSubtitleTracks to the
 * handler's store with the playbackSuppressed value cast to String and event.a_4 as a list.
 */
package app.cast2

import com.bitmovin.player.core.cast.CastTrackQueryHandler
import com.bitmovin.player.core.store.SourceAction
import com.bitmovin.player.event.PrivateCastEvent
import kotlin.jvm.internal.Lambda

internal class AvailableSubtitlesHandler(val handler: CastTrackQueryHandler) : Lambda<Unit>(1), Function1<PrivateCastEvent.GetAvailableSubtitles, Unit> {
    override fun invoke(event: PrivateCastEvent.GetAvailableSubtitles) {
        val receiver = handler.store
        receiver.dispatch(SourceAction.SetRemoteSubtitleTracks(receiver.playbackState.playbackSuppressed.value as String, event.a_4.toList()))
    }
}
