package ads.state

import com.bitmovin.player.core.ads2.m_2

internal suspend fun ads.state.PlayerLoadCoroutine() {
    // Only forwards to the receiver's g; its exceptions reach the caller.
    g()
}
