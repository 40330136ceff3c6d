/*
 * Track-change listener for a d0_2 session that forwards the engine's Tracks to the session's
 * TrackChangeListener X, keyed by the matching known period. It drops events without a media
 * period, events whose period belongs to another source, and events whose period uid matches no
 * period in the source's audio-track or quality state.
 */
package com.bitmovin.player.core.a1;

import ag.c1;

import com.bitmovin.media3.common.Timeline;
import com.bitmovin.media3.common.Tracks;
import com.bitmovin.media3.exoplayer.analytics.AnalyticsListener;
import com.bitmovin.media3.exoplayer.source.MediaSource;
import com.bitmovin.player.core.source.CombinedPeriodId;
import com.bitmovin.player.core.source.MediaUid;
import com.bitmovin.player.core.source.UidMatcher;

import java.util.Iterator;
import java.util.Map;

public final class d0$a implements AnalyticsListener {
    public final d0_2 a;

    public d0$a(final d0_2 session) {
        this.a = session;
    }

    @Override
    public final void onTracksChanged(final EventTime eventTime, final Tracks tracks) {
        c1.u(eventTime, "eventTime");
        c1.u(tracks, "tracks");

        final MediaSource.MediaPeriodId periodId = eventTime.d;
        if (periodId == null)
            return;
        final d0_2 session = a;
        final String sourceId = session.x;
        final Timeline timeline = eventTime.b;
        c1.t(timeline, "timeline");
        // Ignore track changes that belong to another source
        if (!c1.k(sourceId, com.bitmovin.player.core.exoplayer.TimelineUtilsKt.getSourceIdForMediaPeriod(timeline, periodId)))
            return;

        final com.bitmovin.player.core.store.SourceState state = session.y.getSource();
        // SetsKt.plus yields an insertion-ordered union, so a period in both maps is checked once:
        // audio keys {P1,P2} and quality keys {P2,P3} give P1, P2, P3, and the first that matches
        // the uid wins.
        final Iterator iterator = kotlin.collections.SetsKt.plus(((Map) state.audioTrackState.getValue()).keySet(),
                (Iterable) ((Map) state.qualityState.getValue()).keySet()).iterator();
        // Find the known period matching the event's period uid
        CombinedPeriodId matchingPeriod = null;
        while (iterator.hasNext()) {
            final CombinedPeriodId period = (CombinedPeriodId) iterator.next();
            final Object periodUid = periodId.a;
            c1.t(periodUid, "periodUid");
            if (UidMatcher.matchesUid(period, MediaUid.Factory.of(periodUid))) {
                matchingPeriod = period;
                break;
            }
        }
        // Only the first match is forwarded; with none, X is not called.
        if (matchingPeriod == null) return;
        session.X.onTracksChanged(matchingPeriod, tracks);
    }
}
