package surrogate

import com.bitmovin.player.api.source.SourceConfig
import com.bitmovin.player.core.serialization.V2OfflineContentSurrogateSerializer
import kotlinx.serialization.ContextualSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * The stored form of an offline content, read and written by V2OfflineContentSurrogateSerializer under the
 * element names "a" (source config), "b" (content id) and "c" (root folder). sourceConfig is contextual and
 * non-null, so decoding needs a registered SourceConfig serializer.
 */
data class V2OfflineContentSurrogate(
    @JvmField val sourceConfig: SourceConfig,
    @JvmField val contentID: String,
    @JvmField val rootFolder: String,
) {
    /** Used by the serializer: bits 1, 2 and 4 of the mask mark the three elements, all required. */
    constructor(mask: Int, sourceConfig: SourceConfig?, contentID: String?, rootFolder: String?) :
        this(checkRequired(mask, sourceConfig), contentID!!, rootFolder!!)

    companion object {
        /** Element 0 (the source config) goes through the contextual serializer of the player's Json. */
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val childSerializers: Array<KSerializer<Any?>?> = arrayOf(ContextualSerializer(SourceConfig::class) as KSerializer<Any?>, null, null)

        @Suppress("UNCHECKED_CAST")
        fun serializer(): KSerializer<V2OfflineContentSurrogate> =
            V2OfflineContentSurrogateSerializer.INSTANCE as KSerializer<V2OfflineContentSurrogate>

        private fun checkRequired(mask: Int, sourceConfig: SourceConfig?): SourceConfig {
            if (mask and 7 != 7) throwMissingFieldException(mask, 7, V2OfflineContentSurrogateSerializer.descriptor)
            return sourceConfig!!
        }
    }
}
