/*
 * Loads one VAST document. Macros in the URL are first expanded for the request-URL context, then
 * the expanded URL is fetched through the request factory. A network failure is passed on with its
 * error, and a successful body yields whatever the parser returns.
 */
package com.bitmovin.vastclient.parser

import com.bitmovin.vastclient.internal.macros.MacroContext
import com.bitmovin.vastclient.internal.util.Err
import com.bitmovin.vastclient.internal.util.Ok
import com.bitmovin.vastclient.internal.util.Result
import com.bitmovin.vastclient.macro.MacroExpander
import com.bitmovin.vastclient.network.RequestFactory

internal class VastFetcher(
    private val requestFactory: RequestFactory,
    private val parser: VastResponseParser,
    private val macroExpander: MacroExpander,
) : VastLoader {
    override suspend fun load(url: String): Result<ParserResult> {
        val cleanedUrl =
            macroExpander.expand(url, MacroContext.VastRequestUrl, emptySet<Any>())
        return when (val result = requestFactory.create(cleanedUrl).fetch()) {
            is Err -> Err(result.error)
            is Ok -> parser.parse(result.value) as Result<ParserResult>
        }
    }
}
