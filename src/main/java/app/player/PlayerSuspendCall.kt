package app.player

import com.bitmovin.player.core.source.v_2
import kotlinx.coroutines.CoroutineScope

class PlayerSuspendCall(@JvmField val source: v_2) : suspend (CoroutineScope) -> Unit {

    /**
     * The scope argument is never used; only source.c0.a() runs.
     */
    override suspend operator fun invoke(p0: CoroutineScope) {
        source.c0.a()
    }
}
