package player.handlers

import com.bitmovin.player.core.playback.l0_2
import com.bitmovin.player.core.store.p_2
import kotlinx.coroutines.CoroutineScope

internal class SourceLoaderStarter(
    private val controller: l0_2,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // A single SourceLoader, built once, serves every call p_2.d makes.
        p_2.d(controller.x.D(), SourceLoader(controller)::invoke)
    }
}
