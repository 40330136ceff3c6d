package surrogate

import com.bitmovin.player.api.source.SourceConfig
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

/**
 * sourceConfig is contextual and non-null, so decoding needs a registered SourceConfig serializer.
 */
@Serializable
data class V2OfflineContentSurrogate(
    @Contextual val sourceConfig: SourceConfig,
    val contentID: String,
    val rootFolder: String,
)
