/*
 * Runs as a suspending block in a scope: it casts the session's i to a flow, wraps it in
 * SessionFlow, passes it to d.D and collects with a kind-0 ChannelCollector, so the first value
 * ends collection with an exception.
 */
package media.session

import android.support.v4.media.p_2
import com.bumptech.glide.d
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

internal class MediaSessionCollector(private val session: p_2, completion: kotlin.coroutines.Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = collectSession()

    suspend fun collectSession() {
        val flow = session.i as Flow<Any?>
        d.D(SessionFlow(flow))
            .collect(ChannelCollector(session, 0))
    }
}
