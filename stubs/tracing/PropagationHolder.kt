// Stand-in for the Sentry SDK's PropagationContext and Dsn under one invented name the code calls
// (tracing.PropagationHolder; Sentry is not in the build): the context's baggage, and a DSN's public key (the user part
// of https://KEY@host/project).
package tracing

class PropagationHolder() {
    @JvmField var baggage: Any? = null
    @JvmField var publicKey: String? = null

    constructor(dsn: String?) : this() {
        publicKey = dsn?.let { java.net.URI(it).userInfo?.substringBefore(':') }
    }
}
