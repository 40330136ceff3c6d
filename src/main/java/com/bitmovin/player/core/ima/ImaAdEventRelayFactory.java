/*
 * Builds a new ImaAdEventRelay on every get(), fetching the ScopeProvider from the injected
 * provider each time, so each relay creates its scope from whatever that provider returns.
 */
package com.bitmovin.player.core.ima;

import com.bitmovin.player.base.internal.util.ScopeProvider;

import eo.c;
import eo.f_2;

import javax.inject.Provider;

public final class ImaAdEventRelayFactory implements c {
    public final Provider scopeProvider;
    
    public ImaAdEventRelayFactory(f_2 scopeProvider) {
        this.scopeProvider = scopeProvider;
    }
    
    @Override
    public final Object get() {
        return new ImaAdEventRelay((ScopeProvider)this.scopeProvider.get());
    }
}
