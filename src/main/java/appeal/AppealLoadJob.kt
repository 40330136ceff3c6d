package appeal

import androidx.lifecycle.asFlow
import app.config.flow.EventCollector
import kotlinx.coroutines.flow.flow
import state.AppealState
import app.comments2.CommentFlowCollector
import app.comments2.CommentParams

class AppealLoadJob(
    private val viewModel: AppealViewModel,
    private val postId: String,
    private val commentId: String,
) {
    suspend fun run() {
        // Loading is set before the config request, so the loader also covers that wait.
        viewModel.setAppealState(AppealState.Loading)
        val isAppealEnabled = viewModel.isAppealEnabled()
        // A failed config request or a missing flag also lands here, hiding the appeal without
        // building any flow.
        if (!isAppealEnabled) {
            viewModel.setAppealState(AppealState.None)
            return
        }

        val loginFlow = viewModel.authorizationRepository.loginStateHolder.loginStateLiveData.asFlow()
        val args = CommentParams(
            postId,
            commentId,
        )
        val commentFlow = flow(
            CommentFlowCollector(
                viewModel.getCommentLocallyUseCase,
                args,
                null,
            )
        )
        val loadAppealFlow = viewModel.loadAppealFlow()
        val mergedStatusFlow = flow(
            AppealStatusLoader(
                sourceFlow = loginFlow,
                viewModel = viewModel,
                statusFlow = commentFlow,
            )::load
        )
        val eligibilityFlow = flow(
            AppealEligibilityCollector(
                sourceFlow = mergedStatusFlow,
                viewModel = viewModel,
                statusFlow = loadAppealFlow,
            )::load
        )
        // The flows built with flow(...) above are cold, so collection of the whole chain starts
        // only here.
        eligibilityFlow.collect(EventCollector(viewModel, 3))
    }
}
