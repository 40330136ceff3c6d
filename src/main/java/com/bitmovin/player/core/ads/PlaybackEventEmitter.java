/*
 * Turns some ad playback callbacks into player events on one shared emitter: progress becomes
 * Paused, time updates become TimeChanged, a resume becomes Play and a playing callback becomes
 * Playing. The playing flag orders the last two, so Playing is only forwarded after a Play since
 * the last source load. Break, start, completion, finish and quartile callbacks do nothing.
 */
package com.bitmovin.player.core.ads;

import com.bitmovin.player.api.advertising.AdQuartile;
import com.bitmovin.player.api.event.PlayerEvent;
import com.bitmovin.player.api.source.SourceConfig;
import com.bitmovin.player.core.events.EventEmitter2;

import kotlin.jvm.internal.Intrinsics;

public final class PlaybackEventEmitter implements ExtendedAdEvents {

    public final EventEmitter2 eventEmitter;

    // Set once a Play event was emitted; Playing is only emitted after that.
    public boolean playing;

    public PlaybackEventEmitter(EventEmitter2 eventEmitter2) {
        Intrinsics.checkNotNullParameter(eventEmitter2, "eventEmitter");
        this.eventEmitter = eventEmitter2;
    }

    @Override
    public final void onAdBreakFinished() {
    }

    @Override
    public final void onAdBreakStarted() {
    }

    @Override
    public final void onAdCompleted() {
    }

    @Override
    public final void onAdFinished() {
    }

    @Override
    public final void onAdProgress(double time) {
        this.eventEmitter.emit(new PlayerEvent.Paused(time));
    }

    @Override
    public final void onAdQuartile(AdQuartile adQuartile) {
    }

    @Override
    public final void onAdStarted() {
    }

    @Override
    public final void onAdTimeUpdate(double time, double duration) {
        // Only the current time is forwarded; the duration is dropped.
        this.eventEmitter.emit(new PlayerEvent.TimeChanged(time));
    }

    @Override
    public final void onSourceLoaded(SourceConfig sourceConfig) {
        Intrinsics.checkNotNullParameter(sourceConfig, "sourceConfig");
        // Cleared for each new source, so a Playing callback for it is dropped until onAdResumed
        // has emitted Play.
        this.playing = false;
    }

    @Override
    public final void onAdResumed(double time) {
        this.eventEmitter.emit(new PlayerEvent.Play(time));
        this.playing = true;
    }

    @Override
    public final void onAdPlaying(double time) {
        if (this.playing) {
            this.eventEmitter.emit(new PlayerEvent.Playing(time));
        }
    }
}
