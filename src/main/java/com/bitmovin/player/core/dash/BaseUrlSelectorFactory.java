/*
 * Provider-style factory that builds a new BaseUrlSelector on every get() call, around whatever
 * exclusion list the injected provider returns at that moment.
 */
package com.bitmovin.player.core.dash;

import com.bitmovin.media3.exoplayer.dash.BaseUrlExclusionList;

import javax.inject.Provider;

public final class BaseUrlSelectorFactory implements eo.c {

    public final Provider baseUrlExclusionsProvider;

    public BaseUrlSelectorFactory(eo.f_2 baseUrlExclusionsProvider) {
        this.baseUrlExclusionsProvider = baseUrlExclusionsProvider;
    }

    @Override
    public Object get() {
        return new BaseUrlSelector((BaseUrlExclusionList) this.baseUrlExclusionsProvider.get());
    }
}
