/*
 * Reports a response to a ResultCallback. onSuccess gets only the userStatus of a
 * UserStatusResponse, and onError gets the converted error.
 */
package app.callbacks

import events.comment.ResultCallback
import landaZo.common.model.UserStatusResponse
import landaZo.core.data.remote.model.responses.LandaZoResponse
import app.callbacks.ConversationOptionsUtils.toSpotException

internal class UserStatusResponseHandler(
    private val callback: ResultCallback<Any>
) : (LandaZoResponse<*>) -> Unit {
    override fun invoke(response: LandaZoResponse<*>) {
        // With no try, data that is null or of another type makes the cast throw out of invoke
        // rather than reaching onError.
        when (response) {
            is LandaZoResponse.Success<*> -> callback.onSuccess(
                (response.data as UserStatusResponse).userStatus
            )

            is LandaZoResponse.Error -> callback.onError(
                response.error.toSpotException()
            )
        }
    }
}
