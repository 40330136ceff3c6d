package surrogate

import com.bitmovin.player.api.metadata.Metadata
import kotlinx.serialization.Serializable

/**
 * Serializable surrogate of metadata entries together with their start time.
 */
@Serializable
internal data class MetadataSurrogate(
    val entries: List<Metadata.Entry>,
    val startTime: Double,
)
