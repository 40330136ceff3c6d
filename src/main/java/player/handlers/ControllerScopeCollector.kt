package player.handlers

import com.bitmovin.player.core.playback.l0_2
import com.bitmovin.player.core.store.p_2
import kotlinx.coroutines.CoroutineScope

internal class ControllerScopeCollector(
    private val controller: l0_2,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // Every call from p_2.d shares one SourceIdLoader, built once here.
        p_2.d(controller.x.D(), SourceIdLoader(controller)::invoke)
    }
}
