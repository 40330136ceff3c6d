// Stand-in for Airship's remote-data service under the invented names app/fetch's RemoteFetcher calls (Airship is not
// served): per-conversation states kept in memory; requestSource answers with what saveState stored, null for none.
package app.remote

class SourceResponse(val params: Any?)

interface RemoteService {
    suspend fun requestSource(conversationId: String): SourceResponse?

    suspend fun saveState(conversationId: String, state: Any)
}

class RemoteServiceImpl : RemoteService {
    private val states = java.util.concurrent.ConcurrentHashMap<String, Any>()

    override suspend fun requestSource(conversationId: String) = states[conversationId]?.let { SourceResponse(it) }

    override suspend fun saveState(conversationId: String, state: Any) {
        states[conversationId] = state
    }
}
