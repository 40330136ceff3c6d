/*
 * Plays each accepted item and ad-break pair it receives, pausing main content before the first
 * one. The shared stateRef holds the last item played, so null means nothing has played yet.
 */
package ads.state

import com.bitmovin.player.core.ads.ScheduledAdItem as m0_2
import com.bitmovin.player.core.ads2.BitmovinAdBreak as g_2
import com.bitmovin.player.core.ads2.AdBreakPlayer as m_2
import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref

internal class PlayerStateCollector(
    private val playerContext: m_2,
    private val stateRef: Ref.ObjectRef<m0_2?>,
) : FlowCollector<Pair<m0_2, g_2>> {
    override suspend fun emit(value: Pair<m0_2, g_2>) {
        val item = value.first
        val adBreak = value.second

        // Rejected pairs leave stateRef unchanged, so a later accepted pair can still trigger the
        // pause.
        if (playerContext.playerCallbackAdapter(adBreak) == false) {
            return
        }

        // Pause only before the first item is handled.
        if (stateRef.element == null) {
            playerContext.mainContent.pause()
        }

        playerContext.playAdBreak(item, adBreak)
        stateRef.element = item
    }
}
