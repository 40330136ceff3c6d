/*
 * Plays scheduled progressive ad items one at a time on a wrapped player. playAd queues items that
 * are not terminal, and playNextAd takes the next queued item whenever none is current, deciding
 * by the item's state whether to wait on it, start it through dispatchAdStart or skip it.
 * emitAdStarted and finishAd emit the start and finish events under the tracker's lock, and the
 * tracker's enabled flag pairs each finish with a start. Finishing an item, or having
 * dispatchAdStart reject one, clears the current item, pulls the next one and resumes main content
 * through playAndEmit when none becomes active. Play, pause and stop are posted to the main
 * handler and do nothing unless a current item with an ad exists.
 */
package com.bitmovin.player.core.ads4;

import adplayer.AdFinishedCallback;
import adplayer.AdOffsetAppliedCallback;
import adplayer.AdPlayerScopeJob;
import adplayer.AdStartedCallback;
import adplayer.PlayPauseTask;

import android.os.Handler;

import com.bitmovin.player.api.advertising.Ad;
import com.bitmovin.player.api.advertising.AdConfig;
import com.bitmovin.player.api.advertising.AdSourceType;
import com.bitmovin.player.api.event.PlayerEvent;
import com.bitmovin.player.api.event.SourceEvent;
import com.bitmovin.player.api.source.SourceConfig;
import com.bitmovin.player.api.source.SourceType;
import com.bitmovin.player.base.internal.util.ScopeProvider;
import com.bitmovin.player.core.ad.DefaultAdBreak;
import com.bitmovin.player.core.ad.DefaultLinearAd;
import com.bitmovin.player.core.ads.AdPlayer;
import com.bitmovin.player.core.ads.AdState;
import com.bitmovin.player.core.ads.AdStateUtils;
import com.bitmovin.player.core.ads.ScheduledAdItem;
import com.bitmovin.player.core.a.e_2;
import com.bitmovin.player.core.events.EventEmitter2;
import com.bitmovin.player.core.livesync.LiveTimeline;
import com.bitmovin.player.core.playback.PlaybackController;
import com.bitmovin.player.core.store.PlaybackStateKt;
import com.bitmovin.player.core.store.PlayerStore2;
import com.facebook.react.uimanager.d0_2;
import kotlinx.coroutines.CoroutineScope;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.LinkedBlockingQueue;

import app.ads2.AdStateListener;

public final class ProgressiveAdPlayer implements AdPlayer {
    /**
     * The item being handled; null means idle, which is the only case in which playNextAd takes
     * another item from the queue.
     */
    public ScheduledAdItem currentAdItem;
    public final e_2 wrappedPlayer;
    public final Handler mainHandler;
    public final PlayerStore2 adStore;
    public final LiveTimeline timeService;
    public final PlaybackController playbackService;
    /**
     * Also serves as the lock guarding its enabled flag and the start and finish event emission.
     */
    public final AdQuartileTracker adEventTracker;
    public final EventEmitter2 eventEmitter;
    public final vo.l adSelector;
    /**
     * FIFO of items handed to playAd that are waiting for the current item to finish.
     */
    public final LinkedBlockingQueue<ScheduledAdItem> pendingAdQueue;
    public final CoroutineScope scope;
    public final AdStateListener adListener;

    public ProgressiveAdPlayer(e_2 wrappedPlayer, Handler mainHandler, PlayerStore2 adStore,
            ScopeProvider scopeProvider, LiveTimeline timeService, PlaybackController playbackService,
            AdQuartileTracker adEventTracker, EventEmitter2 eventEmitter, vo.l adSelector) {
        this.wrappedPlayer = wrappedPlayer;
        this.mainHandler = mainHandler;
        this.adStore = adStore;
        this.timeService = timeService;
        this.playbackService = playbackService;
        this.adEventTracker = adEventTracker;
        this.eventEmitter = eventEmitter;
        this.adSelector = adSelector;
        pendingAdQueue = new LinkedBlockingQueue<>();
        scope = scopeProvider.createScope("ProgressiveAdPlayer");
        // The new scope is passed, with an AdPlayerScopeJob bound to this player, to d0_2.E;
        // release later passes the same scope to d.k.
        d0_2.E(scope, null, null, new AdPlayerScopeJob(this, null), 3);
        // A single listener instance is reused by playNextAd and clearCurrentAd, so each removal
        // targets the same object that was added.
        adListener = new AdStateListener(this, 2);
    }

    @Override
    public final void playAd(ScheduledAdItem adItem) {
        // Terminal items are dropped instead of queued; anything else is queued and started
        // immediately if nothing is current.
        if (AdStateUtils.isTerminal(adItem.state)) {
            return;
        }
        pendingAdQueue.add(adItem);
        playNextAd();
    }

    public final void playNextAd() {
        // still playing? Then nothing
        if (currentAdItem != null) {
            return;
        }
        // if there's no next one, then nothing
        ScheduledAdItem nextAd = pendingAdQueue.poll();
        if (nextAd == null) {
            return;
        }
        AdState state = nextAd.state;
        AdStateListener adListener = this.adListener;
        // cases follow the declaration order of AdState
        switch (state.ordinal()) {
            // States 0 and 1: the item becomes current with the listener attached, so adListener
            // sees its later state changes while it waits.
            case 0:
            case 1:
                nextAd.addStatusListener(adListener);
                break;
            // State 2 starts the item now; on rejection dispatchAdStart has already destroyed it
            // and advanced the queue, so returning keeps the destroyed item from becoming current
            // again.
            case 2:
                nextAd.addStatusListener(adListener);
                // stop if the ad can't be handled
                if (!dispatchAdStart(nextAd)) {
                    return;
                }
                break;
            // States 3 and 4 are skipped: the listener is detached and the next queued item is
            // tried, recursing once for each such item in a row.
            case 3:
            case 4:
                nextAd.removeStatusListener(adListener);
                playNextAd();
                return;
            // Any later state becomes current without a listener.
            default:
                break;
        }
        currentAdItem = nextAd;
    }

    /**
     * Unhooks its load handler, posts the same play task as play(), then emits AdBreakStarted and
     * AdStarted under the tracker lock. It also sets isAdStarted, so finishAd emits the matching
     * finish events only once.
     */
    public static final void emitAdStarted(ProgressiveAdPlayer player) {
        player.wrappedPlayer.off(new AdStartedCallback(player));
        e_2 wrappedPlayer = player.wrappedPlayer;
        player.mainHandler.post(new PlayPauseTask(wrappedPlayer, 0));
        // With no current item only the play task is posted and no events are emitted.
        ScheduledAdItem itemToStart = player.currentAdItem;
        if (itemToStart != null) {
            AdQuartileTracker tracker = player.adEventTracker;
            synchronized (tracker) {
                // The break offset is resolved against the tracker's timeService duration, while
                // the duration reported in AdStarted comes from tracker.player.
                double duration = tracker.timeService.getDuration();
                String position = itemToStart.adItem.position;
                tracker.eventEmitter.emit(new PlayerEvent.AdBreakStarted(itemToStart.adBreak));
                Ad ad = itemToStart.ad;
                tracker.eventEmitter.emit(new PlayerEvent.AdStarted(AdSourceType.Progressive,
                        ad != null ? ad.getClickThroughUrl() : null, 0, tracker.player.getDuration(),
                        itemToStart.resolveOffsetOrZero(duration), position, 0.0, itemToStart.ad));
                // finishAd emits AdFinished and AdBreakFinished only while this is true and then
                // clears it, so each start is followed by at most one finish pair.
                tracker.enabled = true;
            }
        }
    }

    @Override
    public final boolean isActive() {
        ScheduledAdItem currentAdItem = this.currentAdItem;
        // A current item whose ad is still null counts as inactive, so play, pause and stop ignore
        // it.
        return (currentAdItem != null ? currentAdItem.ad : null) != null;
    }

    @Override
    public final void release() {
        com.bumptech.glide.d.k(scope, null);
    }

    @Override
    public final void play() {
        if (!isActive()) {
            return;
        }
        // Playback commands are posted to mainHandler rather than run on the calling thread.
        PlayPauseTask playTask = new PlayPauseTask(wrappedPlayer, 0);
        mainHandler.post(playTask);
    }

    @Override
    public final void pause() {
        if (!isActive()) {
            return;
        }
        PlayPauseTask pauseTask = new PlayPauseTask(wrappedPlayer, 1);
        mainHandler.post(pauseTask);
    }

    @Override
    public final void stop() {
        if (!isActive()) {
            return;
        }
        PlayPauseTask pauseTask = new PlayPauseTask(wrappedPlayer, 1);
        mainHandler.post(pauseTask);
        // Passing true moves on to the next queued ad, or resumes main content when none becomes
        // active.
        finishAd(true);
    }

    public final void clearCurrentAd() {
        // Only acts on currentAdItem, which is why dispatchAdStart assigns a rejected item before
        // calling this.
        ScheduledAdItem itemToClear = this.currentAdItem;
        if (itemToClear != null) {
            itemToClear.removeStatusListener(adListener);
            wrappedPlayer.off(itemToClear.eventListener);
            itemToClear.handledEvents.clear();
            ScheduledAdItem activeItem = this.currentAdItem;
            if (activeItem != null) {
                activeItem.ad = null;
                activeItem.adBreak = null;
            }
            // The item is marked DESTROYED after its listeners are detached and its ad and break
            // are cleared, then the slot is freed.
            itemToClear.setState(AdState.DESTROYED);
            this.currentAdItem = null;
        }
    }

    public final void finishAd(boolean playNext) {
        ScheduledAdItem itemToFinish = this.currentAdItem;
        if (itemToFinish == null) {
            return;
        }
        // Both the item's event listener and the finished callback are unhooked before any state
        // is torn down.
        wrappedPlayer.off(itemToFinish.eventListener);
        wrappedPlayer.off(new AdFinishedCallback(this));
        // Runs before clearCurrentAd so it sees the item with its ad, break and state still
        // intact.
        AdOffsetUtils.applyAdStartOffset(itemToFinish, adStore, timeService, playbackService,
                new AdOffsetAppliedCallback(this));
        // the finish events carry the item's ad and break, read before clearCurrentAd nulls them
        Ad finishedAd = itemToFinish.ad;
        com.bitmovin.player.core.ad.AdBreakItem finishedAdBreak = itemToFinish.adBreak;
        clearCurrentAd();
        AdQuartileTracker tracker = this.adEventTracker;
        synchronized (tracker) {
            // Skipped when no matching start was emitted, so finish events never appear without a
            // start.
            if (tracker.enabled) {
                tracker.eventEmitter.emit(new PlayerEvent.AdFinished(finishedAd));
                tracker.eventEmitter.emit(new PlayerEvent.AdBreakFinished(finishedAdBreak));
                tracker.enabled = false;
            }
        }
        // The wrapped player is unloaded after the finish events, whether or not another ad
        // follows.
        wrappedPlayer.unload();
        // With false the queue is left as it is and main content is not resumed here.
        if (playNext) {
            playNextAd();
            // if this was the last one, resume main content
            if (!isActive()) {
                PlaybackStateKt.playAndEmit(adStore, eventEmitter);
            }
        }
    }

    /**
     * Wraps the item in a one-ad DefaultAdBreak and lets adSelector decide whether it plays;
     * returns whether it was started.
     */
    public final boolean dispatchAdStart(ScheduledAdItem adItemToStart) {
        // This id is used both as the linear ad's id and as the break's id.
        String id = androidx.emoji2.text.flatbuffer.a_2.o("toString(...)");
        // scheduleTime is the item's offset resolved against timeService's duration.
        double scheduleTime = adItemToStart.resolveOffsetOrZero(timeService.getDuration());
        double duration = this.wrappedPlayer.getDuration();
        // The source at the item's index must exist; its tag becomes the ad's media file url.
        String mediaFileUrl = adItemToStart.adItem.sources[adItemToStart.index].tag;
        List emptyList = Collections.emptyList();
        List ads = Collections.singletonList(new DefaultLinearAd(0, 0, duration, id, null, mediaFileUrl, null, null, null, emptyList,
                null, 2987));
        AdConfig adConfig = adItemToStart.adConfig;
        // Stays null when the item has no AdConfig.
        Double replaceContentDuration = adConfig != null ? adConfig.getReplaceContentDuration() : null;
        DefaultAdBreak adBreak = new DefaultAdBreak(id, scheduleTime, ads, replaceContentDuration);
        boolean started;
        // On acceptance the start task carrying this player, the item, the break and the wrapped
        // player is posted, and playNextAd then makes the item current.
        if ((Boolean) adSelector.invoke(adBreak)) {
            e_2 player = this.wrappedPlayer;
            androidx.work.impl.c startTask = new androidx.work.impl.c(this, adItemToStart, adBreak, player, 2);
            this.mainHandler.post(startTask);
            started = true;
        } else {
            // A rejected item is made current only so that clearCurrentAd will destroy it, then
            // the queue advances.
            this.currentAdItem = adItemToStart;
            clearCurrentAd();
            playNextAd();
            // if this was the last one, resume main content
            if (!isActive()) {
                PlaybackStateKt.playAndEmit(adStore, eventEmitter);
            }
            started = false;
        }
        return started;
    }
}
