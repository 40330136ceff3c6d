package com.bitmovin.player.core.store;

import flows.MutableValueFlow;

/**
 * Read-only access to a state: its current value and the flow holding it.
 */
public interface ReadableState {

    MutableValueFlow getFlow();

    Object getValue();

}
