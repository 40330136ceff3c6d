package com.bitmovin.player.core.player;

import android.os.Handler;

import com.bitmovin.player.api.PlayerConfig;
import com.bitmovin.player.api.buffer.BufferApi;
import com.bitmovin.player.api.vr.VrApi;
import com.bitmovin.player.core.ads.ViewGroupHolder;
import com.bitmovin.player.core.api.DefaultPlayer;
import com.bitmovin.player.core.cast.CastReconnector;
import com.bitmovin.player.core.cast.CastSessionRegistration;
import com.bitmovin.player.core.cast.RemoteControlHolder;
import com.bitmovin.player.core.clock.ClockSource;
import com.bitmovin.player.core.drm3.DrmSessionManagerCache;
import com.bitmovin.player.core.errors.PlayerErrorSink;
import com.bitmovin.player.core.events.EventEmitter2;
import com.bitmovin.player.core.exoplayer.PlayerEngine;
import com.bitmovin.player.core.license.LicenseValidator;
import com.bitmovin.player.core.lowlatency.LowLatencyEventApi;
import com.bitmovin.player.core.playback.PlayerConfigService;
import com.bitmovin.player.core.playback.StoreEventObserver;
import com.bitmovin.player.core.playlist.EventSeekHandler;
import com.bitmovin.player.core.store.BufferStore;

import javax.inject.Provider;

/**
 * The player-level factory of DefaultPlayerComponent2: each get() resolves the nineteen providers,
 * in the order of DefaultPlayer's constructor, and builds a new DefaultPlayer from them.
 */
public final class DefaultPlayerComponentFactory implements eo.c {
    private final Provider[] providers;

    private DefaultPlayerComponentFactory(Provider[] providers) {
        this.providers = providers;
    }

    public static DefaultPlayerComponentFactory create(
            eo.f_2 config, eo.f_2 handler, eo.f_2 eventEmitter, eo.f_2 store, eo.f_2 configService,
            eo.f_2 errorSink, eo.f_2 licenseValidator, eo.f_2 bufferApi, eo.f_2 engine, eo.f_2 clockSource,
            eo.f_2 storeObserver, eo.f_2 drmCache, eo.f_2 vrApi, eo.f_2 seekHandler, eo.f_2 lowLatencyApi,
            eo.f_2 adViewHolder, eo.f_2 castReconnector, eo.f_2 remoteControl, eo.f_2 castSession) {
        return new DefaultPlayerComponentFactory(new Provider[] {
                config, handler, eventEmitter, store, configService, errorSink, licenseValidator, bufferApi,
                engine, clockSource, storeObserver, drmCache, vrApi, seekHandler, lowLatencyApi,
                adViewHolder, castReconnector, remoteControl, castSession});
    }

    @Override
    public Object get() {
        Provider[] p = providers;
        return new DefaultPlayer(
                (PlayerConfig) p[0].get(),
                (Handler) p[1].get(),
                (EventEmitter2) p[2].get(),
                (BufferStore) p[3].get(),
                (PlayerConfigService) p[4].get(),
                (PlayerErrorSink) p[5].get(),
                (LicenseValidator) p[6].get(),
                (BufferApi) p[7].get(),
                (PlayerEngine) p[8].get(),
                (ClockSource) p[9].get(),
                (StoreEventObserver) p[10].get(),
                (DrmSessionManagerCache) p[11].get(),
                (VrApi) p[12].get(),
                (EventSeekHandler) p[13].get(),
                (LowLatencyEventApi) p[14].get(),
                (ViewGroupHolder) p[15].get(),
                (CastReconnector) p[16].get(),
                (RemoteControlHolder) p[17].get(),
                (CastSessionRegistration) p[18].get());
    }
}
