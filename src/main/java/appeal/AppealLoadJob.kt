/*
 * Loads the appeal section from start to end: run sets Loading, stops with None when the config
 * disables appeals, and otherwise chains three cold flows so that each login event reloads the
 * comment and each usable comment result loads eligibility and appeal options. Stages that end
 * early set the state on the view model themselves; only the combined eligibility results reach
 * the final collect, which stores the reasons and picks the state.
 */
package appeal

import androidx.lifecycle.asFlow
import app.state.FilterData
import app.state.FilterError
import app.state.FilterLoading
import kotlinx.coroutines.flow.flow
import state.AppealState
import app.comments2.CommentFlowCollector
import app.comments2.CommentParams

internal class AppealLoadJob(
    private val viewModel: AppealViewModel,
    private val postId: String,
    private val commentId: String,
) {
    suspend fun run() {
        viewModel.setAppealState(AppealState.Loading)
        // Any failed config response also counts as disabled, so a network error here ends with
        // None rather than InternetError.
        val isAppealEnabled = viewModel.isAppealEnabled()
        if (!isAppealEnabled) {
            viewModel.setAppealState(AppealState.None)
            return
        }

        val loginFlow = viewModel.authorizationRepository.events.logoutState.asFlow()
        val args = CommentParams(
            postId,
            commentId,
        )
        val commentFlow = flow(
            CommentFlowCollector(
                viewModel.getCommentLocallyUseCase,
                args,
            )::collect
        )
        val loadAppealFlow = viewModel.loadAppealFlow()
        // Stage one: login events other than LOGOUT forward the locally loaded comment results.
        val mergedStatusFlow = flow(
            AppealStatusLoader(
                sourceFlow = loginFlow,
                viewModel = viewModel,
                statusFlow = commentFlow,
            )::load
        )
        // Stage two: comment results that are neither rejected nor already appealed forward
        // loadAppealFlow.
        val eligibilityFlow = flow(
            AppealEligibilityCollector(
                sourceFlow = mergedStatusFlow,
                viewModel = viewModel,
                statusFlow = loadAppealFlow,
            )::load
        )
        // The flows built with flow(...) above are cold, so collection of the whole chain starts
        // only here.
        // The merged EventCollector's kind 3 (the appeal view model's branch): the reasons loaded make the
        // appeal available (none: no appeal), loading shows the loader, an error the connection message.
        eligibilityFlow.collect { result ->
            when {
                // A not-eligible result arrives as FilterData(null), so the list is empty and the
                // state becomes None; appealReasons is set before the state, so a submit triggered
                // by Available reads this same list.
                result is FilterData<*> -> {
                    @Suppress("UNCHECKED_CAST")
                    val list = result.data as List<app.report.reason.ReportReason>? ?: emptyList()
                    viewModel.appealReasons = list
                    viewModel.setAppealState(if (list.isNotEmpty()) AppealState.Available else AppealState.None)
                }
                result == FilterLoading -> viewModel.setAppealState(AppealState.Loading)
                result is FilterError<*> -> viewModel.setAppealState(AppealState.InternetError)
            }
        }
    }
}
