/*
 * Factory whose get() builds a new CastPlayerController on every call, pulling the cast context,
 * handler, event emitter, source provider, session manager and sources mapper from six injected
 * providers. Each provider is queried again on every call, so whether the parts are shared between
 * controllers depends on how those providers are bound.
 */
package com.bitmovin.player.core.cast;

import android.os.Handler;

import com.bitmovin.player.core.playback.SourceProvider;

import javax.inject.Provider;

public final class CastPlayerControllerFactory implements eo.c {
    public final Provider castContextProvider;
    public final Provider handlerProvider;
    public final Provider eventEmitterProvider;
    public final Provider sourceProviderProvider;
    public final Provider castSessionManagerProvider;
    public final Provider castSourcesMapper2Provider;

    /**
     * The parameters are typed eo.f_2 but are stored in javax.inject.Provider fields, so every
     * argument passed here must also be a Provider.
     */
    public CastPlayerControllerFactory(eo.f_2 castContextProvider, eo.f_2 handlerProvider, eo.f_2 eventEmitterProvider, eo.f_2 sourceProviderProvider, eo.f_2 castSessionManagerProvider, eo.f_2 castSourcesMapper2Provider) {
        this.castContextProvider = castContextProvider;
        this.handlerProvider = handlerProvider;
        this.eventEmitterProvider = eventEmitterProvider;
        this.sourceProviderProvider = sourceProviderProvider;
        this.castSessionManagerProvider = castSessionManagerProvider;
        this.castSourcesMapper2Provider = castSourcesMapper2Provider;
    }

    @Override
    public final Object get() {
        // Each cast assumes its provider yields exactly the matching constructor parameter type; a
        // wrongly bound provider fails here with ClassCastException when get() runs, not when the
        // factory is built.
        return new CastPlayerController(
                (oc.b_2) castContextProvider.get(),
                (Handler) handlerProvider.get(),
                (com.bitmovin.player.core.events.EventEmitter2) eventEmitterProvider.get(),
                (SourceProvider) sourceProviderProvider.get(),
                (CastSessionManager) castSessionManagerProvider.get(),
                (CastSourcesMapper) castSourcesMapper2Provider.get());
    }
}
