package com.bitmovin.player.core.store;

import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Read-only access to a state: its current value and the flow holding it.
 */
public interface ReadableState {

    MutableStateFlow getFlow();

    Object getValue();

}
