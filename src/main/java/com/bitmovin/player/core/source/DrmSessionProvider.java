/*
 * Picks the DrmSessionManager used for one fixed source id, looking up that source in
 * sourceProvider on every call. When tweaksConfig.useDrmSessionForClearSources is set and the
 * source has no drmConfig, the TaskProvider builds the manager and an Info event is emitted.
 * Otherwise drmSessionManagerProvider creates one from the source.
 */
package com.bitmovin.player.core.source;

import ag.c1;

import app.events2.TaskProvider;

import com.bitmovin.media3.common.MediaItem;
import com.bitmovin.media3.exoplayer.drm.DrmSessionManager;
import com.bitmovin.player.api.PlayerConfig;
import com.bitmovin.player.api.event.SourceEvent;
import com.bitmovin.player.core.playback.PlayerSource;
import com.bitmovin.player.core.playback.SourceProvider;
import com.bitmovin.player.core.store.PlayerStore2;
import com.bitmovin.player.core.drm3.DrmSessionManagerProvider2;
import com.bitmovin.player.core.events.EventEmitterContract;

public final class DrmSessionProvider implements DrmSessionProvider2 {
    public final DrmSessionManagerProvider2 drmSessionManagerProvider;
    public final EventEmitterContract eventEmitter;
    public final PlayerConfig playerConfig;
    public final PlayerStore2 playbackSessionStore;
    public final String sourceId;
    public final SourceProvider sourceProvider;

    public DrmSessionProvider(String str, PlayerConfig playerConfig, PlayerStore2 playerStore2, SourceProvider sourceProvider, DrmSessionManagerProvider2 drmSessionManagerProvider2, EventEmitterContract eventEmitterContract) {
        c1.u(str, "sourceId");
        c1.u(playerConfig, "playerConfig");
        c1.u(playerStore2, "playbackSessionStore");
        c1.u(sourceProvider, "sourceProvider");
        c1.u(drmSessionManagerProvider2, "drmSessionManagerProvider");
        c1.u(eventEmitterContract, "eventEmitter");
        this.sourceId = str;
        this.playerConfig = playerConfig;
        this.playbackSessionStore = playerStore2;
        this.sourceProvider = sourceProvider;
        this.drmSessionManagerProvider = drmSessionManagerProvider2;
        this.eventEmitter = eventEmitterContract;
    }

    @Override
    public final DrmSessionManager getDrmSessionManager() {
        DrmSessionManager drmSessionManager;
        PlayerSource sourceById = this.sourceProvider.getSourceById(this.sourceId);
        // The TaskProvider is built on every call but is invoked only in the clear-source branch.
        TaskProvider taskProvider = new TaskProvider(this, 4);
        // Without a DRM configuration on the source, a session manager is only created when the player config asks for it.
        if (this.playerConfig.tweaksConfig.useDrmSessionForClearSources && sourceById.getConfig().drmConfig == null) {
            drmSessionManager = (DrmSessionManager) taskProvider.invoke();
        } else {
            drmSessionManager = null;
        }
        // The Info event marks that the clear-source path produced a manager; the fallback path
        // emits nothing.
        if (drmSessionManager != null) {
            this.eventEmitter.emit(new SourceEvent.Info());
        }
        // A null from the TaskProvider also falls through to here, so the result is whatever
        // createSessionManager returns for the source.
        if (drmSessionManager == null) {
            return this.drmSessionManagerProvider.createSessionManager(sourceById);
        }
        return drmSessionManager;
    }

    @Override
    public final DrmSessionManager get(MediaItem mediaItem) {
        return getDrmSessionManager();
    }
}
