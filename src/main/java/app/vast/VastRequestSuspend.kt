package app.vast

import com.bitmovin.vastclient.parser.c

internal class VastRequestSuspend(
    private val vastClient: c
) {

    /**
     * Forwards to the static b on c with the held client; the result is untyped.
     */
    suspend operator fun invoke(): Any? = c.b(vastClient)
}
