/*
 * Forwards a response to a ResultCallback, with Success data going to onSuccess and an Error's
 * converted error going to onError.
 */
package app.callbacks

import events.comment.ResultCallback
import landaZo.core.data.remote.model.responses.LandaZoResponse
import app.callbacks.ConversationOptionsUtils.toSpotException

internal class SafeDataResponseHandler(
    private val callback: ResultCallback<Any>
) : (LandaZoResponse<*>) -> Unit {
    override fun invoke(response: LandaZoResponse<*>) {
        try {
            when (response) {
                is LandaZoResponse.Success<*> -> callback.onSuccess(response.data)

                is LandaZoResponse.Error -> callback.onError(
                    response.error.toSpotException()
                )
            }
        } catch (exception: Exception) {
            // An exception from either callback method or the conversion is turned into one more
            // onError call, so a failing onSuccess ends in onError.
            callback.onError(exception.toSpotException())
        }
    }
}
