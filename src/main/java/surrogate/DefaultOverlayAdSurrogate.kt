package surrogate

import com.bitmovin.player.api.advertising.AdData
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

/**
 * Same as DefaultLinearAdSurrogate without its LinearAd fields. data still needs a contextual
 * serializer.
 */
@Serializable
data class DefaultOverlayAdSurrogate(
    val width: Int,
    val height: Int,
    val isLinear: Boolean,
    val id: String?,
    val mediaFileUrl: String?,
    val clickThroughUrl: String?,
    @Contextual val data: AdData?,
)
