/*
 * Sends each failure's error to the tracker dispatcher together with its wrapper chain, one
 * failure at a time.
 */
package com.bitmovin.vastclient.parser

import app.vast.TrackerDispatcher

internal class AdErrorReporter(
    private val ads: List<VastResult.Failure>,
    private val reporter: TrackerDispatcher,
) {
    suspend fun report() {
        for (ad in ads) {
            reporter.trackErrors(
                error = ad.error,
                wrappers = ad.wrapperChain(),
            )
        }
    }
}
