// Stand-in for Sentry's SentryStackTraceFactory (Sentry is not in the build): a thread's frames, one per element.
package io.sentry

class SentryStackTraceFactory {
    fun getStackFrames(elements: Array<StackTraceElement>?, includeSentryFrames: Boolean): List<String>? =
        elements?.map { it.toString() }
}
