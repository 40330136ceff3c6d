/*
 * Reports whether conversation tabs are enabled. It emits loading, fetches the config through the
 * holder's config use case, then emits either the enableTabs flag as data or the response's error.
 */
package app.comments2

import app.state.FilterData
import app.state.FilterError
import app.state.FilterLoading
import kotlinx.coroutines.flow.FlowCollector
import landaZo.core.data.remote.model.responses.LandaZoResponse
import landaZo.core.domain.model.config.Config

internal class EnableTabsFlowCollector(
    private val owner: ConfigUseCaseHolder
) {
    suspend fun collect(collector: FlowCollector<Any>) {
        collector.emit(FilterLoading)
        val configResponse = owner.configUseCase.getConfig()
        if (configResponse is LandaZoResponse.Success) {
            val config: Config = configResponse.data
            // A missing conversation config or an unset flag counts as disabled; for example,
            // conversationConfig == null emits FilterData(false).
            val enable = config.conversationConfig?.enableTabs ?: false
            collector.emit(FilterData(enable))
        } else if (configResponse is LandaZoResponse.Error) {
            collector.emit(FilterError<Boolean>(error = configResponse.error))
        }
    }
}
