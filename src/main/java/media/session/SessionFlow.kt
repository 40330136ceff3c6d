package media.session

import kotlinx.coroutines.flow.Flow

/** The flow MediaSessionCollector collects: the session's events as they come. */
internal class SessionFlow(private val events: Flow<Any?>) : Flow<Any?> by events
