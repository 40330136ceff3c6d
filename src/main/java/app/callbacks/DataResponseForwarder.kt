/*
 * Adapts a response to a ResultCallback: Success hands its data to onSuccess, and Error hands its
 * error, converted by toSpotException, to onError. Nothing here catches an exception thrown by the
 * callback.
 */
package app.callbacks

import events.comment.ResultCallback
import landaZo.core.data.remote.model.responses.LandaZoResponse
import app.callbacks.ConversationOptionsUtils.toSpotException

internal class DataResponseForwarder(
    private val callback: ResultCallback<Any>
) : (LandaZoResponse<*>) -> Unit {
    override fun invoke(response: LandaZoResponse<*>) {
        when (response) {
            is LandaZoResponse.Success<*> -> callback.onSuccess(response.data)

            is LandaZoResponse.Error -> callback.onError(
                response.error.toSpotException()
            )
        }
    }
}
