package app.sync

/** The channel as the tag group filter sees it: whether it keeps the "device" tag group to itself. */
interface ChannelState {
    val blocksDeviceGroup: Boolean

    /** The channel's id (null before registration). */
    fun identifier(): String?
}
