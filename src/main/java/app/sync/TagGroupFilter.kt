package app.sync

import app.components.TagSource
import app.text.IndexedMessage
import com.urbanairship.UALog

/**
 * Rejects edits to the "device" tag group when the channel does not allow them.
 */
class TagGroupFilter(
    val source: TagSource,
    val filterType: Int,

) :
    TagFilter() {
    /**
     * Only filterType 0 checks anything. It rejects the exact, case-sensitive group "device" when
     * blocksDeviceGroup is set, and every other type accepts all groups.
     */
    override fun accept(s: String): Boolean {
        when (filterType) {
            0 -> {
            if ((source as ChannelState).blocksDeviceGroup && "device" == s) {
                UALog.e(message = IndexedMessage(s, 15))
                return false
            }
            return true
            }
            else -> { return true}
        }
    }
}
