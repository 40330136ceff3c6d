package app.errors

import app.settings.SettingsError
import kotlinx.coroutines.flow.FlowCollector

/** Kind 4: a failed preference center load becomes its error state. */
class ErrorHandler(private val kind: Int, completion: Any?) : suspend (FlowCollector<Any?>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>, error: Throwable) {
        collector.emit(SettingsError(error.message ?: error.javaClass.name, error))
    }
}
