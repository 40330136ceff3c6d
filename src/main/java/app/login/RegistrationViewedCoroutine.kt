/*
 * Records that the registration screen was shown, sending only the user id.
 */
package app.login

import app.comments2.PostParams
import analytics.EventType

internal suspend fun LoginViewModel.onRegistrationViewed() {
    eventUseCase.trackEvent(
        EventType.REGISTRATION_SCREEN_VIEWED, PostParams(userId())
    )
}
