package com.bitmovin.player.core.store;

import functions.UnaryFunction;

public interface UpdatableState extends ReadableState {

    /**
     * Replaces the current value with the result of the transform applied to it.
     */
    void update(UnaryFunction transform);

}
