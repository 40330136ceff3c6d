/*
 * Adapts a response to a non-null ActionCallback that receives no data: Success calls onSuccess()
 * and Error passes its converted error to onError.
 */
package app.callbacks

import events.comment.ActionCallback
import landaZo.core.data.remote.model.responses.LandaZoResponse
import app.callbacks.ConversationOptionsUtils.toSpotException

internal class SafeEmptyResponseHandler(
    private val callback: ActionCallback
) : (LandaZoResponse<*>) -> Unit {
    override fun invoke(response: LandaZoResponse<*>) {
        try {
            when (response) {
                is LandaZoResponse.Success<*> -> callback.onSuccess()

                is LandaZoResponse.Error -> callback.onError(
                    response.error.toSpotException()
                )
            }
        } catch (exception: Exception) {
            // An exception thrown in the try, for example by onSuccess, is converted and reported
            // through onError instead of leaving invoke.
            callback.onError(exception.toSpotException())
        }
    }
}
