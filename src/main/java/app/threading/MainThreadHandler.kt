/*
 * Supplies a Handler for a Looper that, where the platform allows, posts asynchronous messages,
 * which sync barriers do not hold back. On API 28 and above it calls Handler.createAsync by
 * reflection. Below that it tries the hidden three-argument constructor and falls back to a plain
 * Handler. The companion's init builds one for the main looper, discarding the result and any
 * failure.
 */
package app.threading

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer

abstract class MainThreadHandler {
    companion object {
        @JvmField
        val zeroValue = 0

        @Volatile
        private var choreographer: Choreographer? = null

        init {
            // Built eagerly for the main looper; a failure here is ignored.
            runCatching { HandlerWrapper(createMainHandler(Looper.getMainLooper())) }.getOrNull()
        }

        @JvmStatic
        fun createMainHandler(looper: Looper) : Handler {
            return if (Build.VERSION.SDK_INT >= 28) {
                // Nothing in this branch catches a missing method; only the runCatching in init
                // absorbs it.
                val createAsyncMethod = Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java)
                createAsyncMethod.invoke(null, looper) as Handler
            } else {
                // Hidden async constructor; falls back to a plain handler when it is missing.
                try {
                    val constructor = Handler::class.java.getDeclaredConstructor(
                        Looper::class.java, Handler.Callback::class.java, java.lang.Boolean.TYPE
                    )
                    // The final true requests asynchronous messages, and the callback is null.
                    constructor.newInstance(looper, null, true)
                } catch (e: NoSuchMethodException) {
                    Handler(looper)
                }
            }
        }
    }
}
