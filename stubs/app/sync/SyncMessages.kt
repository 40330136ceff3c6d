// Stand-in for the outside log messages the code calls as app.sync.SyncMessages (Airship internals, not served).
package app.sync

object SyncMessages {
    const val PARSE_ERROR = "Failed to parse the remote data payload"
}
