package com.bitmovin.player.core.source

/**
 * Written for this build from its one caller (filter/FilteringFlow): the states a source's flow emits;
 * [Filtered] is the one kind that FilteringFlow lets through.
 */
internal sealed interface SourceState {
    object Filtered : SourceState
}
