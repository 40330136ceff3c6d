/*
 * Ignores the current value and returns the action's backward target buffer level.
 */
package com.bitmovin.player.core.store

internal class NumberValueGetter(
    private val action: SessionAction.SetBackwardTargetBufferLevel,
) : Function1<Double, Double> {
    override fun invoke(p1: Double): Double {
        return action.backwardTargetBufferLevel
    }
}
