package surrogate

import com.bitmovin.player.api.metadata.Metadata
import com.bitmovin.player.core.serialization.MetadataSurrogateSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * Serializable surrogate of metadata entries together with their start time, read and written by
 * MetadataSurrogateSerializer.
 */
internal data class MetadataSurrogate(
    @JvmField val entries: List<Metadata.Entry>,
    @JvmField val startTime: Double,
) {
    /** Used by the serializer: bits 1 and 2 of the mask mark entries and startTime, both required. */
    constructor(mask: Int, entries: List<Metadata.Entry>?, startTime: Double) : this(checkRequired(mask, entries), startTime)

    companion object {
        /** Element 0: the entries, each written through the serializer registered for its Metadata.Entry subclass. */
        @JvmField
        val childSerializers: Array<pp.c?> = arrayOf(pp.Adapter(ListSerializer(PolymorphicSerializer(Metadata.Entry::class))), null)

        @Suppress("UNCHECKED_CAST")
        fun serializer(): KSerializer<MetadataSurrogate> = MetadataSurrogateSerializer.INSTANCE as KSerializer<MetadataSurrogate>

        private fun checkRequired(mask: Int, entries: List<Metadata.Entry>?): List<Metadata.Entry> {
            if (mask and 3 != 3) throwMissingFieldException(mask, 3, MetadataSurrogateSerializer.DESCRIPTOR)
            return entries!!
        }
    }
}
