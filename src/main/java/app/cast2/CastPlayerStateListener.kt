package app.cast2

import com.bitmovin.player.core.cast.u0_2
import com.bitmovin.player.event.PrivateCastEvent

internal class CastPlayerStateListener(
    private val owner: u0_2,
) : (
        PrivateCastEvent.PlayerState,
    ) -> Unit {
    /**
     * Replaces the stored state with one built from the current c value and the event's a.k.
     */
    override fun invoke(state: PrivateCastEvent.PlayerState) {
        val store =
            owner.x
        val currentState =
            store.D()
        store.e(
            com.bitmovin.player.core.o.u_2.k_2(
                currentState.c.value,
                state.a.k,
            ),
        )
    }
}
