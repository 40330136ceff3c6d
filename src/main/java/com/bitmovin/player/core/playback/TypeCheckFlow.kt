package com.bitmovin.player.core.playback

import com.bitmovin.player.core.livesync.LiveWindowInformation
import com.bitmovin.player.core.livesync.WindowInformation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Upstream flow converter that checks if WindowInformation is of type LiveWindowInformation.
 *
 * Transforms a Flow<WindowInformation?> into a Flow<Boolean> where:
 * - Returns true if the WindowInformation is not null and is of type LiveWindowInformation
 * - Returns false otherwise
 */
internal class TypeCheckFlow(
    private val upstream: Flow<WindowInformation?>,
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(TypeCheckCollector(collector))
    }

    private class TypeCheckCollector(
        private val downstream: FlowCollector<Boolean>,
    ) : FlowCollector<WindowInformation?> {
        override suspend fun emit(value: WindowInformation?) {
            // Null is never an instance, so a null window maps to false; every upstream value
            // yields exactly one Boolean, repeats included.
            val result = value is LiveWindowInformation
            downstream.emit(result)
        }
    }
}
