package app.fetch

import app.parsing.JsonParsers
import app.remote.RemoteService
import app.remote.RemoteServiceImpl
import app.sync.SyncMessages
import com.urbanairship.UALog
import com.urbanairship.json.JsonException

/**
 * Requests the source from the service and parses its payload; parse failures yield an empty handle.
 */
class RemoteFetcher(service: RemoteServiceImpl) {
    val service: RemoteService = service

    /**
     * Requests the source for the given conversation and parses it.
     */
    suspend fun fetch(conversationId: String): SourceHandle {
        val response = service.requestSource(conversationId)
        val payload = response?.params

        // A missing response or missing params yields the same empty handle as a parse failure.
        return payload?.let {
            // Only JsonException is caught here; other parsing exceptions reach the caller.
            try {
                JsonParsers.parseDisplayHistory(it)
            } catch (error: JsonException) {
                UALog.e(error, SyncMessages.PARSE_ERROR)
                SourceHandle(null, null)
            }
        } ?: SourceHandle(null, null)
    }
}
