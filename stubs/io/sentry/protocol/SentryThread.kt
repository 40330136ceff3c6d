// Stand-ins for Sentry's protocol SentryThread and SentryStackTrace (Sentry is not in the build): the fields the merged
// app.config.ConfigHelper fills (Z: whether the thread is the crashed/current one).
package io.sentry.protocol

class SentryThread {
    var name: String? = null
    var priority: Int? = null
    var id: Long? = null
    var daemon: Boolean? = null
    var state: String? = null
    var Z: Boolean? = null
    var stacktrace: SentryStackTrace? = null
}

class SentryStackTrace(val frames: List<*>?) {
    var snapshot: Boolean? = null
}
