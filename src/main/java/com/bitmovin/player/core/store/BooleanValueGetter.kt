/*
 * Returns the action's appInBackground flag and ignores the current value passed in.
 */
package com.bitmovin.player.core.store

internal class BooleanValueGetter(
    private val action: SessionAction.SetAppInBackground,
) : Function1<Boolean, Boolean> {
    override fun invoke(p1: Boolean): Boolean {
        return action.appInBackground
    }
}
