/*
 * Ignores the current value and returns the reducer's safeBufferLevel, read on each call.
 */
package com.bitmovin.player.core.store

internal class SessionIdGetter(
    private val reducer: SourceStateReducer,
) : Function1<Double, Double> {
    override fun invoke(p1: Double): Double {
        return reducer.safeBufferLevel
    }
}
