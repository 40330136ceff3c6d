package com.bitmovin.player.core.store;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

/**
 * Read-only access to a state: its current value and the flow holding it.
 */
public interface ReadableState<T> {

    MutableStateFlow<T> getFlow();

    T getValue();

    /** The flow, read-only (the name some callers use). */
    default StateFlow<T> asFlow() {
        return getFlow();
    }

}
