/*
 * Turns a player source's DRM configuration into a media3 DRM session manager.
 * createSessionManager decides by the config's reuse flag. When the flag is true it looks in the
 * shared cache under a key of scheme UUID, license URL and flag, and on a miss it builds, wraps,
 * prepares and stores a manager. When the flag is false it builds a fresh manager on every call,
 * and with no DRM config it returns DRM_UNSUPPORTED. buildSessionManager picks the license
 * callback by config type, applies the player tweaks and, for offline sources holding a license
 * key, sets that key on the manager, with Info events on the emitter reporting reuse and offline
 * key use.
 */
package com.bitmovin.player.core.drm3;

import android.content.Context;

import com.bitmovin.media3.common.util.Util;
import com.bitmovin.media3.exoplayer.drm.DefaultDrmSessionManager;
import com.bitmovin.media3.exoplayer.drm.DrmSessionManager;
import com.bitmovin.media3.exoplayer.drm.MediaDrmCallback;
import com.bitmovin.player.api.TweaksConfig;
import com.bitmovin.player.api.deficiency.exception.UnsupportedDrmException;
import com.bitmovin.player.api.drm.ClearKeyConfig;
import com.bitmovin.player.api.drm.DrmConfig;
import com.bitmovin.player.api.drm.WidevineConfig;
import com.bitmovin.player.api.event.PlayerEvent;
import com.bitmovin.player.api.offline.OfflineSourceConfig;
import com.bitmovin.player.api.source.SourceConfig;
import com.bitmovin.player.core.drm.ClearKeyMediaDrmCallback;
import com.bitmovin.player.core.drm.FrameworkDrmProvider;
import com.bitmovin.player.core.events.EventEmitter2;
import com.bitmovin.player.core.license.DrmUtil;
import com.bitmovin.player.core.playback.PlayerConfigService;
import com.bitmovin.player.core.playback.PlayerSource;
import com.bitmovin.player.core.source2.EventEmitterBinder;
import com.cellit.cellitnews.wrgb.R;

import callbacks.SourceCallback;
import common.DrmConfigKey;

import java.util.LinkedHashMap;

public final class DrmSessionManagerFactory implements DrmSessionManagerProvider2 {
    public final Context context;
    public final DrmSessionManagerCache drmSessionManagerCache;
    public final EventEmitter2 eventEmitter;
    public final PlayerConfigService configService;

    public DrmSessionManagerFactory(DrmSessionManagerCache drmSessionManagerCache, Context context, PlayerConfigService configService, EventEmitter2 eventEmitter) {
        this.drmSessionManagerCache = drmSessionManagerCache;
        this.context = context;
        this.configService = configService;
        this.eventEmitter = eventEmitter;
    }

    /**
     * Any failure, such as the UnsupportedDrmException for an unknown config type, leaves through
     * sneakyThrow unchanged, so this method declares no checked exceptions.
     */
    public final DefaultDrmSessionManager buildSessionManager(PlayerSource source) {
        try {
            SourceConfig sourceConfig = source.getConfig();
            DrmConfig drmConfig = sourceConfig.drmConfig;
            MediaDrmCallback drmCallback;
            if (drmConfig instanceof ClearKeyConfig) {
                drmCallback = new ClearKeyMediaDrmCallback((ClearKeyConfig)drmConfig);
            } else {
                // Any config other than ClearKey or Widevine, including a missing one, ends the
                // build here.
                if (!(drmConfig instanceof WidevineConfig)) {
                    throw new UnsupportedDrmException(6, 0);
                }

                // Widevine license requests use a user agent made from the app name string, an
                // event handler bound to the source's status provider, the player's network config
                // and a callback tied to this source.
                drmCallback = DrmUtil.createMediaDrmCallback(drmConfig,
                                        Util.getUserAgent(this.context, this.context.getString(R.string.app_name)),
                                        EventEmitterBinder.createEventHandler(source.getStatusProvider()),
                                        this.configService.getPlayerConfig().networkConfig,
                                        new SourceCallback(source, 1));
            }
            DefaultDrmSessionManager.Builder builder = new DefaultDrmSessionManager.Builder();
            // The config's UUID selects the DRM scheme, and the provider also receives the
            // source's time service.
            builder.setUuidAndExoMediaDrmProvider(drmConfig.uuid, new FrameworkDrmProvider(source.getTimeService(), drmConfig));
            TweaksConfig tweaksConfig = this.configService.getPlayerConfig().tweaksConfig;
            // Either tweak turns on DRM sessions for clear content, for the track types given as
            // arguments.
            if (tweaksConfig.useDrmSessionForClearPeriods || tweaksConfig.useDrmSessionForClearSources) {
                builder.setUseDrmSessionsForClearContent(2, 1);
            }
            builder.setMultiSession(true);
            DefaultDrmSessionManager manager = builder.build(drmCallback);
            // Only offline sources that carry a stored license key change the mode. This happens
            // right after build, before any session is acquired, and is reported as an Info event.
            if (sourceConfig instanceof OfflineSourceConfig) {
                OfflineSourceConfig offlineSourceConfig = (OfflineSourceConfig)sourceConfig;
                byte[] offlineLicenseKey = offlineSourceConfig.offlineLicenseKey;
                if (offlineLicenseKey != null) {
                    manager.setMode(0, offlineLicenseKey);
                    PlayerEvent.Info info = new PlayerEvent.Info("Using offline license key for playback.");
                    this.eventEmitter.emit(info);
                }
            }

            return manager;
        } catch (Throwable thrown) {
            // sneakyThrow never returns; the throw keyword only gives the compiler a terminating
            // statement.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Sources whose configs set reuseSession to true and have equal UUID and license URL share one
     * manager. For example, two sources with the same Widevine UUID and license URL both get the
     * wrapper stored by the first call.
     */
    @Override
    public final DrmSessionManager createSessionManager(PlayerSource playerSource) {
        Boolean reuse;
        DrmConfig drmConfig = playerSource.getConfig().drmConfig;
        if (drmConfig != null) {
            reuse = drmConfig.reuseSession;
        } else {
            reuse = null;
        }
        DrmSessionManager manager;
        if (Boolean.TRUE.equals(reuse)) {
            DrmSessionManagerCache cache = this.drmSessionManagerCache;
            LinkedHashMap sessionManagers = cache.sessionManagers;
            manager = (DrmSessionManager)sessionManagers.get(new DrmConfigKey(drmConfig.uuid, drmConfig.licenseUrl, drmConfig.reuseSession));
            String message = manager != null ? "Reusing DRM session." : "No DRM session to reuse, creating new one.";
            PlayerEvent.Info info = new PlayerEvent.Info(message);
            this.eventEmitter.emit(info);
            // On a miss the new manager is wrapped and the key is checked again, with an
            // IllegalStateException if it is taken. The wrapper is then prepared once and cached,
            // and later hits return it without preparing again.
            if (manager == null) {
                DrmSessionManagerWrapper sessionManager = new DrmSessionManagerWrapper(this.buildSessionManager(playerSource));
                manager = sessionManager;
                if ((DrmSessionManagerWrapper)sessionManagers.get(new DrmConfigKey(drmConfig.uuid, drmConfig.licenseUrl, drmConfig.reuseSession)) != null) {
                    throw new IllegalStateException("drm session manager already present for this config.");
                }
                sessionManager.prepare();
                sessionManagers.put(new DrmConfigKey(drmConfig.uuid, drmConfig.licenseUrl, drmConfig.reuseSession), sessionManager);
            }
            return manager;
        }

        // Without reuse, each call builds a new, unwrapped, unprepared manager that is not cached.
        if (Boolean.FALSE.equals(reuse)) {
            return this.buildSessionManager(playerSource);
        }

        // Reached when the source has no DRM config.
        return DrmSessionManager.DRM_UNSUPPORTED;
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable propagates unchanged
        // whether it is checked or not.
        throw (T) thrown;
    }
}
