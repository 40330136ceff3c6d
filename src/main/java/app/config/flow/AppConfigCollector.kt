package app.config.flow

import kotlinx.coroutines.CoroutineScope

/** Collects the "app_config" data for [key] and passes it to an [EventCollector]. */
class AppConfigCollector(val processor: yn.j_2, val key: String) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Every emission is handled as kind 0, with this processor as target.
        processor.f.k(listOf("app_config", key)).collect(EventCollector(processor, 0))
    }
}
