/*
 * Declares a graph interface extending PlayerGraph, with an empty nested Listener interface.
 */
package com.bitmovin.player.core.di;

public interface ProviderComponent extends PlayerGraph {

    public interface Listener {
    }
}
