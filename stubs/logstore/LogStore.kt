// Stand-in for an outside log store under the invented name logstore.LogStore (Firebase Crashlytics' log file): log
// lines, reset and release.
package logstore

interface LogStore {
    fun log(timestamp: Long, message: String)

    fun reset()

    fun release()
}
