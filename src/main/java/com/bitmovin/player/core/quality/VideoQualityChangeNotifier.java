/*
 * Reports video quality changes to the event emitter as SourceEvent.VideoQualityChanged events.
 * The constructor creates its own scope from the ScopeProvider and hands a PlayerStateObserver and
 * a TrackObserver, each bound to this notifier, to d0_2.E with that scope. dispose passes the same
 * scope to com.bumptech.glide.d.k.
 */
package com.bitmovin.player.core.quality;

import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.internal.Intrinsics;

import com.bitmovin.player.api.event.SourceEvent;
import com.bitmovin.player.api.media.video.quality.VideoQuality;
import com.bitmovin.player.base.internal.Disposable;
import com.bitmovin.player.base.internal.util.ScopeProvider;
import com.bitmovin.player.core.events.EventEmitterContract;
import com.bitmovin.player.core.selection.PlayerTrackSelector;
import com.bitmovin.player.core.store.SourceStore2;
import com.facebook.react.uimanager.d0_2;
import playerbridge.PlayerStateObserver;
import playerbridge.TrackObserver;

public final class VideoQualityChangeNotifier implements Disposable {

    public final SourceStore2 sourceStore;
    public final EventEmitterContract eventEmitter;
    public final PlayerTrackSelector trackSelector;
    public final CoroutineScope scope;
    public boolean hasPendingUpdate;
    public VideoQuality currentQuality;

    public VideoQualityChangeNotifier(SourceStore2 sourceStore,
                                       EventEmitterContract eventEmitter,
                                       PlayerTrackSelector trackSelector,
                                       ScopeProvider scopeProvider) {
        // Each dependency is checked before any is stored, so a null argument fails before the
        // scope is created.
        Intrinsics.checkNotNullParameter(sourceStore, "sourceStore");
        Intrinsics.checkNotNullParameter(eventEmitter, "eventEmitter");
        Intrinsics.checkNotNullParameter(trackSelector, "trackSelector");
        Intrinsics.checkNotNullParameter(scopeProvider, "scopeProvider");
        this.sourceStore = sourceStore;
        this.eventEmitter = eventEmitter;
        this.trackSelector = trackSelector;
        this.scope = scopeProvider.createScope(null);
        // Starts at AUTO_QUALITY, the same value the quality controllers here use as their initial
        // quality.
        this.currentQuality = VideoQualityController.AUTO_QUALITY;
        d0_2.E(this.scope, null, null, new PlayerStateObserver(this, null), 3);
        d0_2.E(this.scope, null, null, new TrackObserver(this, null), 3);
    }

    // Emits a VideoQualityChanged event only when the new quality differs from the old one.
    public static final void notifyQualityChanged(VideoQualityChangeNotifier notifier, VideoQuality oldQuality,
                                                  VideoQuality newQuality) {
        // The comparison is null-safe through Intrinsics.areEqual. For example, AUTO_QUALITY to
        // AUTO_QUALITY emits nothing, while AUTO_QUALITY to a 1280x720 quality emits one event
        // carrying the old quality and then the new one.
        if (!Intrinsics.areEqual(newQuality, oldQuality)) {
            SourceEvent.VideoQualityChanged changed = new SourceEvent.VideoQualityChanged(oldQuality, newQuality);
            notifier.eventEmitter.emit(changed);
        }
    }

    @Override
    public final void dispose() {
        // Only the scope is handed over; the event emitter and the track selector are left as they
        // are.
        com.bumptech.glide.d.k(this.scope, null);
    }

}
