package app.comments2

import android.graphics.Color
import app.comments.repository.ConfigRepository
import landaZo.core.data.remote.model.responses.LandaZoResponse

/**
 * The spot's brand colour (the config's init.brandColor), which the report screens and the filter tabs tint with;
 * the SDK's own brand colour (landazo_core_brand_color) while no config is stored or it names none.
 */
internal class BrandColorProvider(private val configRepository: ConfigRepository) {
    fun getBrandColor(): Int {
        val brandColor = (configRepository.getStoredConfig() as? LandaZoResponse.Success)?.data?.init?.brandColor
        return brandColor?.let { runCatching { Color.parseColor(it) }.getOrNull() } ?: DEFAULT_BRAND_COLOR
    }

    private companion object {
        val DEFAULT_BRAND_COLOR = Color.parseColor("#FF1F6FEB")
    }
}
