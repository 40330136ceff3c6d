/*
 * Abstract base for ad-session loaders. Subclasses supply the session, transition and player-size
 * operations. The shared request helper runs a suspending Retrofit call and turns every outcome
 * into a SuccessResult or an ErrorResult value, so callers branch on the result instead of
 * catching exceptions.
 */
package ads.session

import landaZo.core.domain.appenum.ConversationErrorType as AdErrorCode
import result.ErrorResult
import result.SuccessResult
import retrofit2.Response
import com.google.android.gms.internal.pal.se_2
import com.google.android.gms.internal.pal.xe_2
import com.google.android.gms.internal.pal.ye_2
import config.Config
import layout.ViewportInfo
import java.net.UnknownHostException
import kotlin.coroutines.cancellation.CancellationException

abstract class AdLoaderBase {
    constructor(value: Int)
    constructor(config: Config)
    constructor(owner: Any?)

    abstract fun getStatus(): Int
    abstract fun createSession(request: ye_2): se_2
    abstract fun getSession(request: ye_2): xe_2
    abstract fun replaceSession(loader: xe_2, player: xe_2)
    abstract fun bindSessionThread(player: xe_2, loader: Thread)
    abstract fun canTransition(request: ye_2?, expected: xe_2?, replacement: xe_2?): Boolean
    abstract fun isRequestValid(context: ye_2?, expected: Any?, update: Any?): Boolean
    abstract fun isActive(): Boolean
    abstract fun setPlayerSize(height: Float, pixelDensity: Float, contentMode: ViewportInfo)

    suspend fun request(block: suspend () -> Response<*>): Any {
        return try {
            // Only a status code in 200..299 counts as success, and its body is passed through
            // even if null; a 404, for example, becomes ErrorResult(ANOTHER_ERROR, null).
            block.invoke().let { if (it.isSuccessful()) SuccessResult(it.body()) else ErrorResult(AdErrorCode.ANOTHER_ERROR, null) }
        } catch (e: UnknownHostException) {
            e.printStackTrace()
            ErrorResult(AdErrorCode.NETWORK_ERROR, e)
        } catch (e: Exception) {
            // Cancellation is rethrown so the coroutine still stops rather than being reported as
            // an ordinary error.
            if (e is CancellationException) throw e
            e.printStackTrace()
            ErrorResult(AdErrorCode.ANOTHER_ERROR, null)
        }
    }
}
