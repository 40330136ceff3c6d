// Stand-ins for the Airship remote-data internals (Airship is not served) that app/fetch's files extend,
// under the invented names they call: a session action's flow (collector), a track state saved through a
// RemoteFetcher, and the handle a fetch yields (the parsed payload, and a second part nothing fills).
package app.fetch

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

class SessionAction(val collector: Flow<Any?>)

class TrackState(val stateFlow: StateFlow<Any?>, val fetcher: RemoteFetcher, val binding: Binding) {
    class Binding(val conversationId: String)
}

class SourceHandle(val payload: Any?, val extra: Any?)
