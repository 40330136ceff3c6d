/*
 * Ad-events listener that ignores every lifecycle callback except quartiles, and forwards each
 * quartile to the player as a public AdQuartile event. It reads the owning AdEventTracker's
 * current ad break at call time and uses that tracker's emitter, so the forwarding depends on the
 * tracker's state when the callback fires. Quartiles that arrive with no current break, or with a
 * break lacking an ad item, produce no event.
 */
package com.bitmovin.player.core.ads2;

import com.bitmovin.player.api.advertising.AdQuartile;
import com.bitmovin.player.api.event.PlayerEvent;
import com.bitmovin.player.api.source.SourceConfig;
import com.bitmovin.player.core.ads.AdEventsListener;

import ads.state.AdState;

public final class AdQuartileListener implements AdEventsListener {
    public final AdEventTracker owner;

    public AdQuartileListener(AdEventTracker owner) {
        this.owner = owner;
    }

    /**
     * Deliberately empty: these lifecycle callbacks have no effect on this listener.
     */
    @Override
    public final void onSourceLoaded(SourceConfig sourceConfig) {}

    @Override
    public final void onAdBreakStarted() {}

    @Override
    public final void onAdStarted() {}

    @Override
    public final void onAdProgress(double percentage) {}

    @Override
    public final void onAdTimeUpdate(double currentTime, double duration) {}

    @Override
    public final void onAdFinished() {}

    @Override
    public final void onAdPlaying(double currentTime) {}

    @Override
    public final void onAdResumed(double currentTime) {}

    @Override
    public final void onAdCompleted() {}

    @Override
    public final void onAdBreakFinished() {}

    @Override
    public final void onAdQuartile(AdQuartile quartile) {
        AdState currentAdBreak = owner.currentAdBreak;
        // Both a current break and its ad item must be present; either being null suppresses the
        // event.
        if ((currentAdBreak != null ? currentAdBreak.adItem : null) != null) {
            owner.eventEmitter.dispatch(new PlayerEvent.AdQuartile(quartile));
        }
    }
}
