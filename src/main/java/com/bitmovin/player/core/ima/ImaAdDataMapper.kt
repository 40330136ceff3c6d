/*
 * Builds a DefaultImaAdData from an IMA ad object in one pass, reading each value from it and
 * wrapping the values in the VAST value types. A separate method reads the ad's click-through URL
 * by reflection. Failures of that reflective read are reported to the caller and logged rather
 * than thrown.
 */
package com.bitmovin.player.core.ima

import com.bitmovin.player.api.advertising.vast.AdSurvey
import com.bitmovin.player.api.advertising.vast.AdSystem
import com.bitmovin.player.api.advertising.vast.Advertiser
import com.bitmovin.player.api.advertising.vast.Creative
import com.bitmovin.player.api.advertising.vast.MediaFileDeliveryType
import com.bitmovin.player.api.advertising.vast.UniversalAdId
import com.bitmovin.player.api.source.SourceConfig
import com.bitmovin.player.api.source.SourceType
import com.google.ads.interactivemedia.v3.impl.data.zzc
import ads.ImaAdLoggerProvider

internal object ImaAdDataMapper {

    /**
     * Created on first use, which here happens only on the click-through failure path.
     */
    private val logger by lazy { ImaAdLoggerProvider() }

    fun createAdData(imaAd: zzc, config: SourceConfig?): DefaultImaAdData {
        val adTitle = imaAd.p()
        val adSystem = AdSystem(imaAd.adSystem)
        val mimeType = imaAd.g()
        val bitrate = imaAd.u()
        val wrapperAdIds = imaAd.d()
        val wrapperAdSystems = imaAd.adWrapperSystems.map { AdSystem(it) }
        val wrapperCreativeIds = imaAd.adWrapperCreativeIds.toList()
        val adDescription = imaAd.k()
        val advertiser = Advertiser(imaAd.f())
        val creative = Creative(
            id = imaAd.i(),
            adId = imaAd.h(),
            universalAdId = UniversalAdId(
                value = imaAd.s(),
                idRegistry = imaAd.t()
            )
        )
        // Without a source config, delivery is null; a Progressive source maps to Progressive, and
        // every other source type maps to Streaming.
        val delivery = config?.let {
            if (it.type == SourceType.Progressive) MediaFileDeliveryType.Progressive else MediaFileDeliveryType.Streaming
        }
        val survey = AdSurvey(imaAd.o())
        val dealId = imaAd.j()
        val traffickingParameters = imaAd.q()

        return DefaultImaAdData(
            adTitle,
            adSystem,
            wrapperAdIds,
            wrapperAdSystems,
            wrapperCreativeIds,
            adDescription,
            advertiser,
            creative,
            delivery,
            survey,
            mimeType,
            bitrate,
            dealId,
            traffickingParameters
        )
    }

    fun extractClickThroughUrl(imaAd: zzc, onError: (String) -> Unit): String? {
        return try {
            // Reads the declared field clickThroughUrl by reflection; a missing field, denied
            // access, or a null value (which fails the String cast) all end up in the catch.
            zzc::class.java.getDeclaredField("clickThroughUrl")
                .apply { isAccessible = true }
                .get(imaAd) as String
        } catch (e: Exception) {
            val message = "Couldn't extract `clickThroughUrl` for IMA ad."
            // The caller's onError runs before the debug log, and the method then returns null.
            onError(message)
            logger.debug(message)
            null
        }
    }
}
