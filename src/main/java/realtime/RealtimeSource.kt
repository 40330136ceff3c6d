package realtime

/** A source of realtime updates (typing, new comments) that a screen collects while it lives. */
interface RealtimeSource {
    suspend fun collectRealtimeFlow(callback: suspend (Any?) -> Unit)
}
