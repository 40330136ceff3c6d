/*
 * Callback contract for the ad lifecycle: break start and finish, single ad start, playing,
 * resume, quartiles, time and progress updates, completion and finish, plus source loading.
 */
package com.bitmovin.player.core.ads;

import com.bitmovin.player.api.advertising.AdQuartile;
import com.bitmovin.player.api.source.SourceConfig;

import org.jetbrains.annotations.NotNull;

public interface AdEventsListener {
    void onAdStarted();
    void onAdCompleted();
    void onAdFinished();
    void onAdBreakFinished();
    void onAdBreakStarted();
    void onSourceLoaded(@NotNull SourceConfig sourceConfig);
    void onAdQuartile(AdQuartile adQuartile);
    void onAdTimeUpdate(double progress, double duration);
    void onAdProgress(double progress);
    void onAdPlaying(double startTime);
    void onAdResumed(double time);

    /**
     * Empty nested abstract class with no members.
     */
    abstract class AdEventsListenerPlaceholder {
    }
}
