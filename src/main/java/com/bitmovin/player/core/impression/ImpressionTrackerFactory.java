package com.bitmovin.player.core.impression;

import android.content.SharedPreferences;

import com.bitmovin.player.base.internal.util.ScopeProvider;
import com.bitmovin.player.core.events.EventEmitter2;
import com.bitmovin.player.core.playback.LicenseKeyHolder;
import com.bitmovin.player.core.playback.PlayerConfigService;
import com.bitmovin.player.core.playback.ResourceLoader;
import com.bitmovin.player.core.sources.TimeProvider;
import com.bitmovin.player.core.store.PlayerStore2;

import eo.Factory;
import eo.InstanceFactory;

import javax.inject.Provider;

/**
 * This is the injection factory for ImpressionTracker. The eight providers are stored in the order
 * they are given to create.
 */
public final class ImpressionTrackerFactory implements Factory {
    public final Provider configProvider;
    public final Provider eventRepository;
    public final Provider impressionSender;
    public final Provider networkClient;
    public final Provider preferences;
    public final Provider scopeProvider;
    public final Provider sessionTracker;
    public final Provider settings;

    public ImpressionTrackerFactory(eo.Provider provider, eo.Provider provider2, eo.Provider provider3, InstanceFactory provider4, eo.Provider provider5, eo.Provider provider6, eo.Provider provider7, eo.Provider provider8) {
        this.scopeProvider = provider;
        this.networkClient = provider2;
        this.sessionTracker = provider3;
        this.eventRepository = provider4;
        this.configProvider = provider5;
        this.preferences = provider6;
        this.settings = provider7;
        this.impressionSender = provider8;
    }

    public static ImpressionTrackerFactory create(eo.Provider provider, eo.Provider provider2, eo.Provider provider3, InstanceFactory provider4, eo.Provider provider5, eo.Provider provider6, eo.Provider provider7, eo.Provider provider8) {
        return new ImpressionTrackerFactory(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8);
    }

    @Override
    public final Object get() {
        // Every get() call reads each provider once and builds a new ImpressionTracker. The cast
        // each value receives is set by its position in this argument list, not by its field name.
        // Reordering the fields here must follow the ImpressionTracker constructor's parameter
        // order.
        return new ImpressionTracker((ScopeProvider) this.scopeProvider.get(), (PlayerStore2) this.networkClient.get(), (EventEmitter2) this.sessionTracker.get(), (LicenseKeyHolder) this.eventRepository.get(), (PlayerConfigService) this.configProvider.get(), (SharedPreferences) this.preferences.get(), (ResourceLoader) this.settings.get(), (TimeProvider) this.impressionSender.get());
    }
}
