package com.bitmovin.player.core.di;

public final class SourceFactoryProvider implements eo.f_2 {
    public final SourceComponent component;

    public SourceFactoryProvider(SourceComponent sourceComponent) {
        this.component = sourceComponent;
    }

    @Override // eo.f_2
    public Object get() {
        SourceComponent sourceComponent = this.component;
        return new PlaybackSessionFactory(sourceComponent.parent, sourceComponent.self);
    }
}
