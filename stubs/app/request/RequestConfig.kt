// Stand-in for an Airship in-app automation class under the invented name the code calls (Airship is not served); only the called members.
package app.request

import android.content.Context

/** A display request: what it shows and with what, and the launcher that starts it with a snapshot of these. */
class RequestConfig(
    val payload: Any?,
    val source: Any?,
    val extras: Any?,
    val listener: Any?,
    val options: Any?,
    val environment: Any?,
    val launcher: (Context, RequestSnapshot) -> Unit,
)

/** The request's parts as handed to its launcher. */
class RequestSnapshot(
    val payload: Any?,
    val source: Any?,
    val extras: Any?,
    val listener: Any?,
    val options: Any?,
    val environment: Any?,
)
