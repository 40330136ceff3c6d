/*
 * Passes the playback state's playback flow through `g$a$b` and then d.l0, and collects the result
 * with a StateFlowCollector bound to the owner.
 */
package app.player.flow

import com.bitmovin.player.core.buffer.BufferController as g_2
import com.bitmovin.player.core.j.`g$a$b`

internal class StateObserverCoroutine(private val owner: g_2) {
    suspend fun run() {
        owner.store.playbackState.run {
            com.bumptech.glide.d.l0(`g$a$b`(playback.flow))
                .collect(StateFlowCollector(owner))
        }
    }
}
