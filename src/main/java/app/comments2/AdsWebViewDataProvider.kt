/*
 * Picks the ads web view settings for one spot. It reads the app config, asks the A/B test
 * repository which group the spot falls in, and returns that group's entry from the config's
 * mobile SDK section. A failed config read, a missing section or an unlisted group gives null.
 */
package app.comments2

import app.comments.repository.AbTestGroupsRepository
import landaZo.core.data.remote.model.responses.LandaZoResponse
import landaZo.core.domain.model.config.AdsWebViewData

internal class AdsWebViewDataProvider(
       private  val abTestGroupRepository: AbTestGroupsRepository,
      private   val getConfigUseCase: AppInitUseCase,
) {
    suspend operator fun invoke(spotId: String): AdsWebViewData? {
        return when (val response = getConfigUseCase.getConfig()) {
            is LandaZoResponse.Error -> null
            is LandaZoResponse.Success -> {
                val adsWebViewConfig =
                    response.data.mobileSdk?.adsWebViewConfig
                // Group names are matched exactly, so any other answer, such as a lower-case
                // letter, falls to null.
                return when(abTestGroupRepository.getAbTestGroup(spotId, getConfigUseCase.getAbTestVersions2())) {
                    "A" -> adsWebViewConfig?.adsWebViewA
                    "B" -> adsWebViewConfig?.adsWebViewB
                    "C" -> adsWebViewConfig?.adsWebViewC
                    "D" -> adsWebViewConfig?.adsWebViewD
                    else -> null
                }
            }
        }
    }
}
