package media.session

import android.support.v4.media.p_2
import com.bumptech.glide.d
import kotlinx.coroutines.flow.Flow

internal class MediaSessionCollector(private val session: p_2) {

    suspend fun collectSession() {
        val flow = session.i as Flow<Any?>
        // Any value that reaches the kind-0 collector throws out of collectSession.
        d.D(SessionFlow(flow))
            .collect(ChannelCollector(session, 0))
    }
}
