// Stand-in for the Airship in-app component the code calls app.flow.ConversationSource (Airship is not served): its
// state flow, its updates flow, the scope its shared flow runs in; handle applies a change to one contact channel.
package app.flow

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

class ConversationSource(@JvmField val state: ip.h_2<Any?>, @JvmField val updates: Flow<Any?>, @JvmField val scope: CoroutineScope) {
    fun handle(payload: InAppPayload, request: inapp.InAppRequest): Any? = request.apply(payload)
}
