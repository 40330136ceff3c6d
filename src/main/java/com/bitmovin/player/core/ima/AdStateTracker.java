package com.bitmovin.player.core.ima;

import ads.AdBreakStatus;
import com.bitmovin.player.api.advertising.Ad;
import com.bitmovin.player.api.advertising.AdBreak;
import com.bitmovin.player.api.advertising.AdQuartile;
import com.bitmovin.player.api.advertising.AdSourceType;
import com.bitmovin.player.api.event.PlayerEvent;
import com.bitmovin.player.core.ads.ScheduledAdItem;
import com.bitmovin.player.core.events.EventEmitter2;
import com.bitmovin.player.core.livesync.LiveTimeline;

/**
 * Follows an IMA ad break as its ads start and finish, and emits the player's ad events. Callers change the state and
 * emit under this object's lock.
 */
public final class AdStateTracker {
    public final EventEmitter2 eventEmitter;
    public final LiveTimeline timeService;
    public AdBreakStatus state = AdBreakStatus.None;
    /** Ad starts still to be swallowed (a start that must not be reported again). */
    public int skippedStarts;

    public AdStateTracker(EventEmitter2 eventEmitter, LiveTimeline timeService) {
        this.eventEmitter = eventEmitter;
        this.timeService = timeService;
    }

    /** The current ad of the break started: AdStarted with its place in the break and the break's content position. */
    public final synchronized void onAdStarted(double duration, double skipOffset, ScheduledAdItem adBreak) {
        state = AdBreakStatus.Ad;
        Ad ad = adBreak != null ? adBreak.ad : null;
        AdBreak metadata = adBreak != null ? adBreak.adBreak : null;
        int index = metadata != null && ad != null ? metadata.getAds().indexOf(ad) : 0;
        double timeOffset = adBreak != null ? adBreak.resolveOffsetOrZero(timeService.getDuration()) : 0.0;
        eventEmitter.emit(new PlayerEvent.AdStarted(AdSourceType.Ima, ad != null ? ad.getClickThroughUrl() : null,
                Math.max(index, 0), duration, timeOffset, adBreak != null ? adBreak.adItem.position : null, skipOffset, ad));
    }

    public final synchronized void onAdQuartile(AdQuartile quartile) {
        eventEmitter.emit(new PlayerEvent.AdQuartile(quartile));
    }

    /** The current ad of the break finished: back between ads. */
    public final synchronized void onAdFinished(ScheduledAdItem adBreak) {
        state = AdBreakStatus.AdBreak;
        eventEmitter.emit(new PlayerEvent.AdFinished(adBreak != null ? adBreak.ad : null));
    }
}
