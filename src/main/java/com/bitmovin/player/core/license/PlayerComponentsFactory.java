/*
 * Acts as a LicenseManager provider for a dependency graph: create() stores six providers, and
 * each get() asks every one of them for a value, casts it, and passes the results into a new
 * LicenseManager, so two get() calls return two distinct managers.
 */
package com.bitmovin.player.core.license;

import com.bitmovin.player.base.internal.util.ScopeProvider;
import com.bitmovin.player.core.errors.PlayerErrorSink;
import com.bitmovin.player.core.events.EventEmitter2;
import com.bitmovin.player.core.playback.LicenseKeyHolder;
import com.bitmovin.player.core.playback.PlayerConfigService;
import com.bitmovin.player.core.playback.ResourceLoader;

import javax.inject.Provider;

/**
 * The licence manager's factory in DefaultPlayerComponent2 (its 7th player provider): each get()
 * builds a new LicenseManager from the six providers, in the order of its constructor.
 */
public final class PlayerComponentsFactory implements eo.c {
    /**
     * Raw Provider fields, so nothing checks the types of their values when create() stores them.
     */
    private final Provider scopeProvider, eventEmitter, licenseKeyHolder, configService, errorSink, httpService;

    private PlayerComponentsFactory(Provider scopeProvider, Provider eventEmitter, Provider licenseKeyHolder,
            Provider configService, Provider errorSink, Provider httpService) {
        this.scopeProvider = scopeProvider;
        this.eventEmitter = eventEmitter;
        this.licenseKeyHolder = licenseKeyHolder;
        this.configService = configService;
        this.errorSink = errorSink;
        this.httpService = httpService;
    }

    public static PlayerComponentsFactory create(eo.f_2 scopeProvider, eo.f_2 eventEmitter, eo.f_2 licenseKeyHolder,
            eo.f_2 configService, eo.f_2 errorSink, eo.f_2 httpService) {
        return new PlayerComponentsFactory(scopeProvider, eventEmitter, licenseKeyHolder, configService, errorSink, httpService);
    }

    @Override
    public Object get() {
        // Each cast matches one constructor parameter, so a provider passed into the wrong slot of
        // create() still compiles and fails only here, with a ClassCastException, when its value
        // has another type.
        return new LicenseManager((ScopeProvider) scopeProvider.get(), (EventEmitter2) eventEmitter.get(),
                (LicenseKeyHolder) licenseKeyHolder.get(), (PlayerConfigService) configService.get(),
                (PlayerErrorSink) errorSink.get(), (ResourceLoader) httpService.get());
    }
}
