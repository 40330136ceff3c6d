// Stand-in for the merged helper the code calls as com.facebook.react.uimanager.d0_2 (not React Native): only the
// called members: i hands on to kotlinx.coroutines' delay; Q is the comments SDK's mapping of an ad config.
package com.facebook.react.uimanager

import landaZo.core.data.remote.model.AdConfigRemote
import landaZo.core.domain.model.AdConfig
import landaZo.core.domain.model.AdTagComponent

object d0_2 {
    /** kotlinx.coroutines.delay */
    @JvmStatic
    suspend fun i(timeMillis: Long) = kotlinx.coroutines.delay(timeMillis)

    /** The comments SDK's ad config as the backend sends it, mapped to AdConfig; sizes are whole pixels. */
    @JvmStatic
    fun Q(remote: AdConfigRemote): AdConfig = AdConfig(
        remote.geo,
        remote.monetizationId,
        remote.tags.orEmpty().map { tag ->
            AdConfig.AdTag(
                tag.id, tag.name, AdTagComponent.values().firstOrNull { it.component == tag.component }, tag.code,
                tag.server, tag.type, tag.size?.width?.toIntOrNull(), tag.size?.height?.toIntOrNull(),
            )
        },
    )
}
