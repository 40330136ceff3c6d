/*
 * A dependency-injection factory that builds a new SourceState on every get. The source ID is the
 * string returned by the ConfigProvider given to the constructor.
 */
package com.bitmovin.player.core.store;

import di.ConfigProvider;
import di.Factory;
import javax.inject.Provider;

public final class SourceStateFactory implements Factory {
    public final Provider provider;

    public SourceStateFactory(ConfigProvider configProvider) {
        this.provider = configProvider;
    }

    @Override
    public final Object get() {
        return new SourceState((String) this.provider.get());
    }
}
