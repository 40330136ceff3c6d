/*
 * Builds a new ImpressionReporter on each get() call from eight injected providers, calling each
 * provider's get() at that moment rather than at construction. Each field is used by position, not
 * by its name: its value is cast to the type at the matching ImpressionReporter constructor
 * position. So scopeProvider yields a ScopeProvider, networkClient a PlayerStore2, sessionTracker
 * a PlayerEventEmitter and eventRepository a LicenseKeyHolder. configProvider yields a
 * PlayerConfigService, preferences the SharedPreferences, settings a ResourceLoader and
 * impressionSender a TimeProvider.
 */
package com.bitmovin.player.core.impression;

import android.content.SharedPreferences;

import com.bitmovin.player.base.internal.util.ScopeProvider;
import com.bitmovin.player.core.events.EventEmitter2;
import com.bitmovin.player.core.playback.LicenseKeyHolder;
import com.bitmovin.player.core.playback.PlayerConfigService;
import com.bitmovin.player.core.playback.ResourceLoader;
import com.bitmovin.player.core.sources.TimeProvider;
import com.bitmovin.player.core.store.PlayerStore2;

import com.bitmovin.player.core.events.PlayerEventEmitter;
import com.bitmovin.player.core.m.ImpressionReporter;

import javax.inject.Provider;

public final class ImpressionTrackerFactory implements eo.c {
    public final Provider configProvider;
    public final Provider eventRepository;
    public final Provider impressionSender;
    public final Provider networkClient;
    public final Provider preferences;
    public final Provider scopeProvider;
    public final Provider sessionTracker;
    public final Provider settings;

    /**
     * Arguments are stored in the order given. The fourth has a different declared type from the
     * rest but is stored as a Provider like them.
     */
    public ImpressionTrackerFactory(eo.f_2 provider, eo.f_2 provider2, eo.f_2 provider3, eo.d provider4, eo.f_2 provider5, eo.f_2 provider6, eo.f_2 provider7, eo.f_2 provider8) {
        this.scopeProvider = provider;
        this.networkClient = provider2;
        this.sessionTracker = provider3;
        this.eventRepository = provider4;
        this.configProvider = provider5;
        this.preferences = provider6;
        this.settings = provider7;
        this.impressionSender = provider8;
    }

    public static ImpressionTrackerFactory create(eo.f_2 provider, eo.f_2 provider2, eo.f_2 provider3, eo.d provider4, eo.f_2 provider5, eo.f_2 provider6, eo.f_2 provider7, eo.f_2 provider8) {
        return new ImpressionTrackerFactory(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8);
    }

    @Override
    public final Object get() {
        return new ImpressionReporter((ScopeProvider) this.scopeProvider.get(), (PlayerStore2) this.networkClient.get(), (PlayerEventEmitter) this.sessionTracker.get(), (LicenseKeyHolder) this.eventRepository.get(), (PlayerConfigService) this.configProvider.get(), (SharedPreferences) this.preferences.get(), (ResourceLoader) this.settings.get(), (TimeProvider) this.impressionSender.get());
    }
}
