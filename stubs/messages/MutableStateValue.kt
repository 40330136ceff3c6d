// Stand-in for the Airship SDK's cache log texts under the invented name the code calls (Airship is not served).
package messages

object MutableStateValue {
    const val initErrorMessage = "Failed to clean up the items cache"
    const val transformErrorMessage = "Failed to read a cached item"
}
