// Stand-in for the Airship SDK's log texts under the invented name the code calls (Airship is not served).
package messages

object LogMessages {
    const val missingEmbeddedId = "Embedded view id is missing: not displaying"
    const val subscriptionEditsBlocked = "Ignoring subscription list edits while contacts and/or tags and attributes are disabled."
    const val networkCallbackFailed = "NetworkMonitor - failed to register network callback"
}
