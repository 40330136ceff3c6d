package com.bitmovin.player.core.source

/**
 * The states a source's flow emits (its one caller: filter/FilteringFlow);
 * [Filtered] is the one kind that FilteringFlow lets through.
 */
internal sealed interface SourceState {
    object Filtered : SourceState
}
