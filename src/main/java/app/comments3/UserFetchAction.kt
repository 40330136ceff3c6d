/*
 * Resolves the user for the view model's post id and posts the result to the user live data. Error
 * responses are ignored.
 */
package app.comments3

import landaZo.core.data.remote.model.responses.LandaZoResponse

internal class UserFetchAction(
    private val viewModel: CommentsViewModel
) {

    suspend fun run() {
        val useCase = viewModel.pageNavigator
        when (val r = useCase.userRepository.resolveUser(viewModel.getPostIdOrDefault(), false)) {
            is LandaZoResponse.Success<*> -> viewModel.userLiveData.postValue(r.data)
            is LandaZoResponse.Error<*> -> Unit
        }
    }
}
