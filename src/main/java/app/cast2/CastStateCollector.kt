package app.cast2

import collectors.CastStateFlowCollector
import com.bitmovin.player.core.cast.b0_2

/**
 * The scope argument is ignored. Each call attaches a fresh collector bound to owner.
 */
public class CastStateCollector(val owner: b0_2) : suspend (Any?) -> Unit {
    // Collecting the state flow never completes normally.
    override suspend fun invoke(scope: Any?) {
        owner.X.a().h.a().collect(CastStateFlowCollector(owner, 5))
    }
}
