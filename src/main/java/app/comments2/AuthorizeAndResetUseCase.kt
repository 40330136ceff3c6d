package app.comments2

import app.comments.repository.LoginStateHandler
import landaZo.core.data.remote.model.responses.LandaZoResponse

internal class AuthorizeAndResetUseCase(
    private val authorizationRepository: LoginStateHandler,
    private val resetLocalSessionDataUseCase: LogoutUseCase
) {
    suspend operator fun invoke(token: String): LandaZoResponse<*> {
        return when (val result = authorizationRepository.api.logout(token)) {
            is LandaZoResponse.Success -> {
                // Local session data is cleared only after the server confirms logout; errors keep
                // it.
                resetLocalSessionDataUseCase.logout()
                result
            }
            else -> {
                result
            }
        }
    }
}
