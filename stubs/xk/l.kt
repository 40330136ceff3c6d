// Stand-in for an Airship SDK log message under the invented name the code calls (Airship is not served).
package xk

object l {
    @JvmField val s0: () -> String = { "Failed to send channel create intent" }
}
