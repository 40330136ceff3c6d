// Stand-in for an Airship SDK log message under the invented name the code calls (Airship is not served).
package z

class q0_2(val value: Any?, val kind: Int) : () -> String {
    override fun invoke() = "Failed to parse in-app message: $value"
}
