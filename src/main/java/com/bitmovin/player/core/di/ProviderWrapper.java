/*
 * Provider whose get() creates a fresh SourceProviderFactory each time and caches nothing.
 */
package com.bitmovin.player.core.di;

public final class ProviderWrapper implements eo.f_2 {
    public final PlayerComponent5 playerComponent5;

    public ProviderWrapper(PlayerComponent5 playerComponent5ref) {
        playerComponent5 = playerComponent5ref;
    }

    @Override
    public final Object get() {
        // Reads parentComponent and self at call time, so the values current at that moment are
        // used.
        return (new SourceProviderFactory(playerComponent5.parentComponent, playerComponent5.self));
    }
}
