/*
 * Factory function whose mode picks what it builds: mode 0 makes a coroutine dispatcher on the
 * looper of the task's handler thread, and any other mode starts and returns a new handler thread.
 * The result is typed Any, so callers cast it according to the mode.
 */
package app.download

import android.os.HandlerThread
import com.bitmovin.player.core.offline2.DownloadTask
import com.bitmovin.player.core.sources.HandlerDispatcherKt

class LooperProvider(
    private val task: DownloadTask,
    private val mode: Int
) : () -> Any {
    override fun invoke() = when (mode) {
        0 -> {
            val looper = (task.handlerThread.value as HandlerThread).looper
            HandlerDispatcherKt.createDispatcher(looper, null)
        }
        else -> HandlerThread("OffThreadDownloadHelper").apply { start() }
    }
}
