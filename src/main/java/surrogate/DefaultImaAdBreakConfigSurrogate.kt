package surrogate

import com.bitmovin.player.api.advertising.AdTag
import com.bitmovin.player.api.advertising.ima.ImaAdBreakConfig
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

/**
 * Serializable surrogate of an [ImaAdBreakConfig]. Time values are represented as [Double]
 * instances.
 */
@Serializable
internal data class DefaultImaAdBreakConfigSurrogate(
    override val replaceContentDuration: Double?,
    val id: String,
    val fallbackTags: Array<@Contextual AdTag>,
    override val position: String,
    val skippableAfter: Double?,
    override val tag: @Contextual AdTag,
) : ImaAdBreakConfig
