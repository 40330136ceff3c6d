package com.bitmovin.player.core.cast

import com.bitmovin.player.base.internal.Disposable
import app.cast2.AvailableAudioHandler
import app.cast2.AvailableSubtitlesHandler
import com.bitmovin.player.core.store.PlayerStore2
import com.bitmovin.player.event.PrivateCastEvent

/**
 * Takes the audio and subtitle tracks the Cast device reports into the store as the active source's remote tracks.
 */
internal class CastTrackQueryHandler(
    val store: PlayerStore2,
    private val castMessagingService: CastMessagingService,
) : Disposable {

    /**
     * The listeners are held in fields so dispose() can remove the same instances that init
     * registered.
     */
    private val availableSubtitlesListener: (PrivateCastEvent.GetAvailableSubtitles) -> Unit = AvailableSubtitlesHandler(this)

    private val availableAudioListener: (PrivateCastEvent.GetAvailableAudio) -> Unit = AvailableAudioHandler(this)

    init {
        castMessagingService.addClassListener(PrivateCastEvent.GetAvailableSubtitles::class, availableSubtitlesListener)
        castMessagingService.addClassListener(PrivateCastEvent.GetAvailableAudio::class, availableAudioListener)
    }

    /**
     * The removal order does not matter because the two listeners are independent.
     */
    override fun dispose() {
        castMessagingService.removeListener(availableAudioListener)
        castMessagingService.removeListener(availableSubtitlesListener)
    }
}
