// Stand-in for an Airship in-app automation class under the invented name the code calls (Airship is not served); only the called members.
package app.sync

/** A display session's state: whether the display was asked for from login. */
class SessionState(val isCallingFromLogin: Boolean)
