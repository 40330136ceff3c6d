// Stand-in for an outside flag source under the invented name flags.FlagSupplier: its value and defaults.
package flags

interface FlagSupplier {
    val value: Any?
    val defaultString: String?

    fun getDefaultBytes(): ByteArray?
}
