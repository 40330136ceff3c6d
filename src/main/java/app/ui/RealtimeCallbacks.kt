package app.ui

import logging.LogHelper

/**
 * What the realtime timer does after a poll: kind 0 takes the data (published to the manager's
 * subscribers and counted), kind 1 an error (logged); both schedule the next poll one period on.
 */
internal class RealtimeCallbacks(private val manager: RealtimeManager, private val kind: Int) :
    vo.MetadataCallback<Any?, (Long) -> Any?, Unit> {
    override fun invoke(value: Any?, scheduleNext: (Long) -> Any?) {
        if (kind == 0) {
            manager.mutableRealtimeData.value = value
            manager.counter.incrementAndGet()
        } else {
            LogHelper.logError("Realtime poll failed", value as? Throwable)
        }
        scheduleNext(0L)
    }
}
