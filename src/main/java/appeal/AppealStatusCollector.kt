/*
 * Filters one stage of the appeal loading chain: emit inspects each upstream value and either sets
 * an appeal state on the view model itself or forwards every value of flow into downstream with
 * emitAll. Because emitAll collects flow to its end before emit returns, the next upstream value
 * waits until the forwarded flow completes.
 */
package appeal

import auth.LoginState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import app.state.FilterData
import app.state.FilterError
import app.state.FilterLoading
import landaZo.core.domain.appenum.CommentStatus
import landaZo.core.domain.model.Comment
import state.AppealState

/**
 * Index 0 reacts to login events, any other index reacts to comment loading results.
 * Where appropriate, [flow] is forwarded to [downstream].
 */
internal class AppealStatusCollector(
    private val downstream: FlowCollector<Any?>,
    private val viewModel: AppealViewModel,
    private val flow: Flow<Any?>,
    private val index: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (index) {
            0 -> {
                val state = value
                // Any value other than LOGOUT, including other login states, forwards flow.
                if (state === LoginState.LOGOUT) {
                    viewModel.setAppealState(AppealState.None)
                } else {
                    val flow = flow
                    val downstream = downstream
                    downstream.emitAll(flow)
                }
            }
            else -> {
                val filter = value as? FilterData<*>
                if (filter != null) {
                    // The data of a FilterData here must be a Comment, or the cast throws.
                    val comment = filter.data as Comment
                    val status = comment.status
                    // A rejected comment gets no appeal section, whether or not it was already
                    // appealed.
                    if (status === CommentStatus.REJECT) {
                        viewModel.setAppealState(AppealState.None)
                        return
                    }

                    val hasAppealed = comment.hasAppealed
                    if (hasAppealed) {
                        viewModel.setAppealState(AppealState.AlreadyAppealed)
                    } else {
                        val flow = flow
                        val downstream = downstream
                        downstream.emitAll(flow)
                    }
                } else {
                    // A FilterError still forwards flow, so eligibility is checked even when the
                    // comment failed to load; values that are neither data, loading nor error are
                    // dropped.
                    if (value != FilterLoading) {
                        if (value is FilterError<*>) {
                            val flow = flow
                            val downstream = downstream
                            downstream.emitAll(flow)
                        }
                    } else {
                        viewModel.setAppealState(AppealState.Loading)
                    }
                }
            }
        }
    }
}
