/*
 * Reducer step returning a SetLoadingState action's loading state, ignoring the old value; other
 * actions throw.
 */
package com.bitmovin.player.core.store

import com.bitmovin.player.api.source.LoadingState

internal class LoadingStateMapper(
    private val action: SourceAction,
) : (LoadingState) -> LoadingState {
    override fun invoke(value: LoadingState): LoadingState =
        (action as SourceAction.SetLoadingState).loadingState
}
