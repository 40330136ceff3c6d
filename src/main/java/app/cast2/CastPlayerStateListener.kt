/*
 * Handles PlayerState cast events by dispatching a SourceAction.SetRemoteDuration built from the
 * String held in the store's playbackState.playbackSuppressed and the event's playerState.k.
 */
package app.cast2

import com.bitmovin.player.core.cast.CastStateSync
import com.bitmovin.player.core.store.SourceAction
import com.bitmovin.player.event.PrivateCastEvent

internal class CastPlayerStateListener(
    private val owner: CastStateSync,
) : (
        PrivateCastEvent.PlayerState,
    ) -> Unit {
    /**
     * Dispatches the event's remote duration for the active source.
     */
    override fun invoke(state: PrivateCastEvent.PlayerState) {
        val store =
            owner.store
        val currentState =
            store.playbackState
        // The cast to String throws ClassCastException if playbackSuppressed.value holds another
        // type, and then nothing is dispatched.
        store.dispatch(
            SourceAction.SetRemoteDuration(
                currentState.playbackSuppressed.value as String,
                state.playerState.k,
            ),
        )
    }
}
