/*
 * Calls installationRepository with the post id (or its default), then posts Unit to the logout
 * success LiveData on a Success response and to the logout error LiveData on anything else.
 */
package app.profile

import landaZo.core.data.remote.model.responses.LandaZoResponse

internal class LogoutStep(
    private val viewModel: ProfileViewModel
) {
    suspend operator fun invoke() {
        val postId = viewModel.getPostIdOrDefault()
        val result = viewModel.installationRepository(postId)
        val success = result is LandaZoResponse.Success<*>
        if (success) {
            viewModel.logoutSuccessLiveData.postValue(Unit)
        } else {
            viewModel.logoutErrorLiveData.postValue(Unit)
        }
    }
}
