// Stand-in for Sentry's SentryOptions (Sentry is not in the build): whether thread stack traces are attached.
package io.sentry

class SentryOptions {
    var isAttachStacktrace = true
}
