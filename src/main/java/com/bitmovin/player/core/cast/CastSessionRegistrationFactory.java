/*
 * Injection factory whose get() builds a new CastSessionRegistration, and since construction
 * registers the listener, each call registers it again.
 */
package com.bitmovin.player.core.cast;

import javax.inject.Provider;

public final class CastSessionRegistrationFactory implements eo.c {
    public final Provider castContextProvider;
    public final Provider listenerProvider;

    public CastSessionRegistrationFactory(eo.f_2 castContextProvider, eo.f_2 listenerProvider) {
        this.castContextProvider = castContextProvider;
        this.listenerProvider = listenerProvider;
    }

    @Override
    public final Object get() {
        oc.b_2 castContext = (oc.b_2) this.castContextProvider.get();
        CastSessionListener castSessionListener = (CastSessionListener) this.listenerProvider.get();
        return new CastSessionRegistration(castContext, castSessionListener);
    }
}
