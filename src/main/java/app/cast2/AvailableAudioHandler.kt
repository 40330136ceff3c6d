/*
 * Handles the cast event for available audio. It dispatches SetRemoteAudioTracks to the handler's
 * store, pairing the store's playbackSuppressed value, cast to String, with event.a_4 converted to
 * a list.
 */
package app.cast2

import com.bitmovin.player.core.cast.CastTrackQueryHandler
import com.bitmovin.player.core.store.SourceAction
import com.bitmovin.player.event.PrivateCastEvent
import kotlin.jvm.internal.Lambda

internal class AvailableAudioHandler(val handler: CastTrackQueryHandler) : Lambda<Unit>(1), Function1<PrivateCastEvent.GetAvailableAudio, Unit> {
    override fun invoke(event: PrivateCastEvent.GetAvailableAudio) {
        val receiver = handler.store

        val trackSnapshot = receiver.playbackState.playbackSuppressed.value as String

        receiver.dispatch(SourceAction.SetRemoteAudioTracks(trackSnapshot, event.a_4.toList()))
    }
}
