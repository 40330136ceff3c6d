// Stand-in for an Airship in-app automation class under the invented name the code calls (Airship is not served); only the called members.
package app.timer

/** A display timer: time is the elapsed milliseconds while running. */
interface ElapsedTimer {
    fun start()
    fun stop()
    val time: Long
}
