package surrogate

import com.bitmovin.player.api.advertising.AdData
import com.bitmovin.player.api.advertising.LinearAdUiConfig
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

/**
 * The fields after the LinearAd marker are linear-only. data and uiConfig are contextual, so they
 * need serializers registered at runtime.
 */
@Serializable
data class DefaultLinearAdSurrogate(
    val width: Int,
    val height: Int,
    val isLinear: Boolean,
    val id: String?,
    val mediaFileUrl: String?,
    val clickThroughUrl: String?,
    @Contextual val data: AdData?,
    //LinearAd
    val duration: Double,
    val skippableAfter: Double?,
    @Contextual val uiConfig: LinearAdUiConfig?,
)
