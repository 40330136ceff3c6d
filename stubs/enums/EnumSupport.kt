// Stand-in for the outside enum helper the merged app.config.ConfigHelper calls as enums.EnumSupport: an enum's ordinal.
package enums

object EnumSupport {
    fun ordinalOf(value: Enum<*>): Int = value.ordinal
}
