package ui.pager.flow

import app.ads3.ChatSessionObserver
import landaZo.core.data.remote.model.responses.LandaZoResponse

/** The answer of the SDK's init (kind 3, the only kind called) goes to the host's handler. */
class InitResultCallback(
    private val kind: Int,
    private val handler: (LandaZoResponse<*>) -> Unit,
    private val owner: ChatSessionObserver,
    private val spotId: String,
) : (Any?) -> Any? {
    override fun invoke(response: Any?): Any? {
        handler(response as LandaZoResponse<*>)
        return Unit
    }
}
