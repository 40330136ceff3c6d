package com.bitmovin.vastclient.internal

/**
 * A resolved VAST response: its version, the ads of the pod (in sequence order) and the buffet of
 * stand-by ads.
 */
class VastResponse(
    val version: Double,
    val ads: List<AdBundle>,
    val buffet: AdBuffet,
) {
    override fun toString() = "VastResponse(version=$version, ads=$ads)"
}
