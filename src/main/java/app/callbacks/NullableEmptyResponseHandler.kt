/*
 * Adapts a response to an optional ActionCallback that takes no data: Success calls onSuccess()
 * and Error passes the converted error to onError. With a null callback every branch does nothing.
 */
package app.callbacks

import events.comment.ActionCallback
import landaZo.core.data.remote.model.responses.LandaZoResponse
import app.callbacks.ConversationOptionsUtils.toSpotException

internal class NullableEmptyResponseHandler(
    private val callback: ActionCallback?
) : (LandaZoResponse<*>) -> Unit {
    override fun invoke(response: LandaZoResponse<*>) {
        try {
            when (response) {
                is LandaZoResponse.Success<*> -> callback?.onSuccess()

                is LandaZoResponse.Error -> callback?.onError(
                    response.error.toSpotException()
                )
            }
        } catch (exception: Exception) {
            // Any exception thrown inside the try, including one from the callback's own
            // onSuccess, is converted and reported through onError.
            callback?.onError(exception.toSpotException())
        }
    }
}
