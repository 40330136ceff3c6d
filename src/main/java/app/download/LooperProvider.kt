package app.download

import android.os.HandlerThread
import com.bitmovin.player.core.offline2.d
import com.bitmovin.player.core.sources.o_2

class LooperProvider(
    private val task: d,
    private val mode: Int
) : () -> Any {
    /**
     * Mode 0 reuses the task's existing looper; other modes start a new named HandlerThread on
     * every call.
     */
    override fun invoke() = when (mode) {
        0 -> {
            val looper = task.X.value.looper
            o_2.a(looper, null)
        }
        else -> HandlerThread("OffThreadDownloadHelper").apply { start() }
    }
}
