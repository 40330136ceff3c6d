/*
 * Ignores the current value and returns the action's startupThreshold, passed to e_2.e with 0.0
 * and the reducer's safeBufferLevel.
 */
package com.bitmovin.player.core.store

public class DoubleRangeMapper(private val action: SessionAction.SetStartupThreshold, private val reducer: SourceStateReducer) : Function1<Double, Double> {
    override fun invoke(value: Double): Double {
        return com.facebook.imageutils.e_2.e(action.startupThreshold, 0.0, reducer.safeBufferLevel)
    }
}
