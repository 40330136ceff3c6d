package player.internal.events

import com.bitmovin.player.core.a1.a_2
import com.bitmovin.player.core.source.MediaUid
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull

/**
 * The coroutine the active period processor (a1/a_2) launches for DASH sources (the two pieces it runs:
 * PeriodSwitchLambda keeps the active period uid, re-read whenever the source's
 * window information changes; PeriodChangeCollector turns each uid into SourceEvent.PeriodChanged).
 */
class ActivePeriodCoroutine(private val processor: a_2, completion: kotlin.coroutines.Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val source = processor.y.source
        @Suppress("UNCHECKED_CAST")
        combine(source.thumbnailState.flow.filterNotNull(), source.sourceError.flow,
            PeriodSwitchLambda(null) as suspend (MediaUid, Any?) -> Any?).collect(PeriodChangeCollector(processor))
    }
}
