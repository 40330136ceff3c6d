/*
 * Records that the registration screen was closed, sending only the user id.
 */
package app.login

import app.comments2.PostParams
import analytics.EventType

internal suspend fun LoginViewModel.onRegistrationClosed() {
    eventUseCase.trackEvent(
        EventType.REGISTRATION_SCREEN_CLOSED, PostParams(userId())
    )
}
