package appealusecases

import app.state.FilterData
import app.state.FilterError
import app.state.FilterLoading
import kotlinx.coroutines.flow.FlowCollector

// The bodies of the appeal use cases' flows (AppealViewModel.loadAppealFlow collects them): loading,
// then the answer.

/** Emits the comment's appeal eligibility (a Boolean). */
internal class IsEligibleFlow(
    private val useCase: IsEligibleToAppealUseCase,
    private val params: IsEligibleParams,
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        collector.emit(FilterLoading)
        collector.emit(runCatching { useCase.isEligible(params) }.fold({ FilterData(it) }, { FilterError<Any?>(it) }))
    }
}

/** Emits the post's appeal reasons (a list of ReportReason). */
internal class AppealOptionsFlow(
    private val useCase: GetAppealOptionsUseCase,
    private val params: AppealOptionsParams,
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        collector.emit(FilterLoading)
        collector.emit(runCatching { useCase.getOptions(params) }.fold({ FilterData(it) }, { FilterError<Any?>(it) }))
    }
}
