/*
 * Fetches the user after registration and reports the outcome. On success it tracks an event and
 * posts to messageState. On an error it launches separate failure tracking, then posts configState
 * and a general error text to dialogState.
 */
package app.login

import app.comments2.PostParams
import analytics.EventType
import com.cellit.cellitnews.wrgb.R
import java.util.Locale
import landaZo.core.data.remote.model.responses.LandaZoResponse

internal suspend fun LoginViewModel.handleRegistrationResult() {
    val result = refreshTokenUseCase.fetchUser(userId())
    // Any other response type falls through, with no event and no state change.
    when {
        result is LandaZoResponse.Success -> {
            val type = selectedNetwork?.type?.name?.lowercase(Locale.ENGLISH)
            eventUseCase.trackEvent(
                EventType.REGISTRATION_SCREEN_SUCCESS, PostParams(userId(), null, null, null, null, null, type, null, null, null, null, null, null, 0)
            )
            messageState.postValue(Unit)
        }

        result is LandaZoResponse.Error -> {
            // The failure event is tracked in its own job, not awaited here.
            launchCoroutine({ onRegistrationFailure() })
            configState.postValue(Unit)
            dialogState.postValue(resourceProvider.getString(R.string.landazo_core_general_error))
        }
    }
}
