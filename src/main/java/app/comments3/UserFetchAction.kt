package app.comments3

import landaZo.core.data.remote.model.responses.LandaZoResponse

class UserFetchAction(
    private val viewModel: CommentsViewModel
) {

    suspend fun run() {
        val useCase = viewModel.userUseCase
        // An error response is ignored, so userLiveData keeps its previous value.
        when (val r = useCase.repository.getUser(viewModel.getPostIdOrDefault(), false)) {
            is LandaZoResponse.Success -> viewModel.userLiveData.postValue(r.data)
            is LandaZoResponse.Error -> Unit
        }
    }
}
