/*
 * Suspends while the AdBreakPlayer handles its pending items.
 */
package ads.state

import com.bitmovin.player.core.ads2.AdBreakPlayer as m_2

internal suspend fun m_2.PlayerLoadCoroutine() {
    handlePendingItems()
}
