package app.comments2

import landaZo.core.data.remote.model.responses.LandaZoResponse
import landaZo.core.domain.model.config.Config

/** The spot's config as read: the loaded config, or the read's error thrown. */
internal class ConfigFetcher(val getConfigUseCase: AppInitUseCase) {
    fun getConfig(): Config = when (val response = getConfigUseCase.getConfig()) {
        is LandaZoResponse.Success -> response.data
        is LandaZoResponse.Error -> throw response.error
    }
}
