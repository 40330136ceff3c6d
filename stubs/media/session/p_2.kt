// Stand-in for an outside config under this invented name (called only by app.player.vr.VrApiAction mode 2): an immutable config with one flag; J0 is its compiled copy-with-defaults, whose sixth argument is the flag.
package media.session

class p_2(@JvmField val flag: Boolean = false) {
    companion object {
        @JvmStatic
        fun J0(config: p_2, a: Any?, b: Any?, c: Any?, d: Boolean, flag: Boolean, e: Boolean, mask: Int): p_2 = p_2(flag)
    }
}
