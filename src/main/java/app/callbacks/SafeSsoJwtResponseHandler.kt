/*
 * Reports a response to a ResultCallback. On Success the data must be a StartSSOResponse, and only
 * its autoComplete is passed on, wrapped in a new SsoWithJwtResponse. An Error goes to onError as
 * a SpotException.
 */
package app.callbacks

import events.comment.ResultCallback
import landaZo.common.model.SsoWithJwtResponse
import landaZo.common.model.StartSSOResponse
import landaZo.core.data.remote.model.responses.LandaZoResponse
import app.callbacks.ConversationOptionsUtils.toSpotException

internal class SafeSsoJwtResponseHandler(
    private val callback: ResultCallback<Any>
) : (LandaZoResponse<*>) -> Unit {
    override fun invoke(response: LandaZoResponse<*>) {
        try {
            when (response) {
                is LandaZoResponse.Success<*> -> callback.onSuccess(
                    SsoWithJwtResponse(
                        (response.data as StartSSOResponse).autoComplete
                    )
                )

                is LandaZoResponse.Error -> callback.onError(
                    response.error.toSpotException()
                )
            }
        } catch (exception: Exception) {
            // If the data is null or not a StartSSOResponse, the cast above throws. That
            // exception, like one from the callback, ends up here and goes to onError.
            callback.onError(exception.toSpotException())
        }
    }
}
