// Stand-in for the Airship SDK's push listener and push handler types under the invented names the code calls
// (Airship is not served).
package app.push

fun interface PushListener {
    fun onPushReceived(message: Any, notificationPosted: Boolean)
}

fun interface PushHandler {
    fun onPush(message: Any)
}
