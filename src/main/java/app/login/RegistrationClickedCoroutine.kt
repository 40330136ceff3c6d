package app.login

import app.comments2.PostParams
import analytics.EventType
import java.util.Locale

internal suspend fun LoginViewModel.onRegistrationClicked() {
    // Locale.ENGLISH keeps the lowercased type stable across device locales; null without a
    // selected network.
    val type = selectedNetwork?.type?.name?.lowercase(Locale.ENGLISH)
    eventUseCase.trackEvent(
        EventType.REGISTRATION_SCREEN_CLICKED, PostParams(userId(), null, null, null, null, null, type, null, null, null, null, null, null, 0)
    )
}

/** The registration-clicked job as a coroutine block (the login button click launches it on the view model's scope). */
internal class RegistrationClickedCoroutine(
    private val viewModel: LoginViewModel,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = viewModel.onRegistrationClicked()
}
