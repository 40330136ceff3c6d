package app.vast

import com.bitmovin.vastclient.parser.VastResolution

internal class VastRequestSuspend(
    private val vastClient: VastResolution
) {

    /**
     * Forwards to resolve on the held resolution; the result is untyped.
     */
    suspend operator fun invoke(): Any? = vastClient.resolve()
}
