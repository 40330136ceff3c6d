package com.bitmovin.player.core.a1;

import ag.c1;

import com.bitmovin.media3.common.Timeline;
import com.bitmovin.media3.common.Tracks;
import com.bitmovin.media3.exoplayer.analytics.AnalyticsListener;
import com.bitmovin.media3.exoplayer.source.MediaSource;
import com.bitmovin.player.core.source.z_2;

import java.util.Iterator;
import java.util.Map;

/**
 * On each tracks change, finds the stored period this event refers to and passes it, with the
 * tracks, to the translator.
 */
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
        // An event without a period id cannot be matched to a stored period, so it is dropped.
        if (periodId == null)
            return;
        final d0_2 session = a;
        final String sourceId = session.x;
        final Timeline timeline = eventTime.b;
        c1.t(timeline, "timeline");
        // Ignore track changes that belong to another source
        if (!c1.k(sourceId, com.bitmovin.player.core.b0.o_2.a(timeline, periodId)))
            return;

        final com.bitmovin.player.core.o.v_2 state = session.y.b();
        // Candidate periods are the keys of both the f and k maps in the current store state. The
        // first one that matches is used.
        final Iterator iterator = ko.d0_2.K0(((Map) state.f.getValue()).keySet(),
                ((Map) state.k.getValue()).keySet()).iterator();
        // Find the known period matching the event's period uid
        com.bitmovin.player.core.l0.s_2 matchingPeriod = null;
        while (iterator.hasNext()) {
            final com.bitmovin.player.core.l0.s_2 period = (com.bitmovin.player.core.l0.s_2) iterator.next();
            final Object periodUid = periodId.a;
            c1.t(periodUid, "periodUid");
            // Compares each stored period against an id built from the event's period uid.
            if (z_2.a(period, com.bitmovin.player.core.l0.y_2.a_2.a(periodUid))) {
                matchingPeriod = period;
                break;
            }
        }
        // If no stored period matches, the tracks are not reported for this event.
        if (matchingPeriod == null) return;
        session.X.a(matchingPeriod, tracks);
    }
}
