/*
 * Supplies a new PlaybackSessionFactory on every get() call. It is built from the stored
 * component's parentComponent and self fields, which are read at call time and not at
 * construction.
 */
package com.bitmovin.player.core.di;

public final class SourceFactoryProvider implements eo.f_2 {
    public final PlayerComponent5 component;

    public SourceFactoryProvider(PlayerComponent5 sourceComponent) {
        this.component = sourceComponent;
    }

    @Override // eo.f_2
    public Object get() {
        PlayerComponent5 sourceComponent = this.component;
        return new PlaybackSessionFactory(sourceComponent.parentComponent, sourceComponent.self);
    }
}
