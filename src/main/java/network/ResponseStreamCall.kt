package network

import com.bitmovin.player.core.http.PreprocessedResponse
import java.io.InputStream
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The coroutine that reads a response and hands it to the response callback ([getResponseStream]);
 * PreprocessingHttpDataSource runs it blocking.
 */
class ResponseStreamCoroutine(
    private val response: PreprocessedResponse,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> InputStream {
    override suspend fun invoke(scope: CoroutineScope): InputStream = response.getResponseStream()
}
