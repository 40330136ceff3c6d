// Stand-in for an Airship in-app automation class under the invented name the code calls (Airship is not served); only the called members.
package app.result

/** How an in-app display ended. */
enum class DisplayResult { CANCEL, FINISHED }
