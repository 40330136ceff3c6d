// Stand-in for Sentry's SentryOptions (Sentry is not in the build): whether thread stack traces are attached, the logger
// (no-op, the SDK's default), the DSN, release, environment, dist and cache folder (none set), the event processors added.
package io.sentry

open class SentryOptions {
    var isAttachStacktrace = true
    @JvmField var logger: ILogger = ILogger { _, _, _ -> }
    @JvmField var dsn: String? = null
    @JvmField var release: String? = null
    @JvmField var environment: String? = null
    @JvmField var cacheDirPath: String? = null
    @JvmField var dist: String? = null
    @JvmField val eventProcessors: MutableList<EventProcessor> = mutableListOf()

    fun setDsn(value: String?) { dsn = value }
    fun setEnvironment(value: String?) { environment = value }
    fun setDist(value: String?) { dist = value }
    fun setRelease(value: String?) { release = value }
    fun addEventProcessor(processor: EventProcessor) { eventProcessors.add(processor) }
}
