/*
 * Thrown when a state of the same class and ID is already registered.
 */
package com.bitmovin.player.core.state

import com.bitmovin.player.core.store.State

internal class DuplicateStateException(state: State, id: String?) : RuntimeException(
    "A state for ${state::class.simpleName} with ID $id is already registered.",
)
