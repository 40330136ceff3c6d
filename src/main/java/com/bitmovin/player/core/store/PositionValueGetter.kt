/*
 * Ignores the current value and returns the action's forward target buffer level.
 */
package com.bitmovin.player.core.store

internal class PositionValueGetter(
    private val action: SessionAction.SetForwardTargetBufferLevel,
) : Function1<Double, Double> {
    override fun invoke(p1: Double): Double {
        return action.forwardTargetBufferLevel
    }
}
