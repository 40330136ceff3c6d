// Stand-in for Sentry's SentryOptions (Sentry is not in the build): whether thread stack traces are attached, the logger
// (no-op, the SDK's default), the DSN, release, environment and cache folder (none set).
package io.sentry

open class SentryOptions {
    var isAttachStacktrace = true
    @JvmField var logger: ILogger = ILogger { _, _, _ -> }
    @JvmField var dsn: String? = null
    @JvmField var release: String? = null
    @JvmField var environment: String? = null
    @JvmField var cacheDirPath: String? = null
}
