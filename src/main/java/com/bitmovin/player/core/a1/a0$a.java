/*
 * Analytics listener owned by an a0_2 that turns format changes into quality actions: C maps a
 * video Format through FormatQualityConverter and dispatches SetPlaybackVideoQuality, and X maps
 * an audio Format through AudioQualityMapper and dispatches SetPlaybackAudioQuality.
 */
package com.bitmovin.player.core.a1;

import ag.c1;

import com.bitmovin.media3.common.Format;
import com.bitmovin.media3.exoplayer.analytics.AnalyticsListener;

public final class a0$a implements AnalyticsListener {
    public final a0_2 a;

    public a0$a(final a0_2 session) {
        this.a = session;
    }

    @Override
    public final void C(EventTime eventTime, Format format) {
        c1.u(eventTime, "eventTime");
        c1.u(format, "format");
        final a0_2 session = a;
        // Skipped once the session is disposed (Z true) or when event-time fields g and c differ;
        // the source config comes from a0_2.g, the selected source.
        if (!session.Z && eventTime.g == eventTime.c) {
            session.x.dispatch(new com.bitmovin.player.core.store.PlaybackAction.SetPlaybackVideoQuality(
                    com.bitmovin.player.core.quality.FormatQualityConverter.toVideoQuality(format, a0_2.g(session))));
        }
    }

    @Override
    public final void X(EventTime eventTime, Format format) {
        c1.u(eventTime, "eventTime");
        c1.u(format, "format");
        final a0_2 session = a;
        if (!session.Z && eventTime.g == eventTime.c) {
            session.x.dispatch(new com.bitmovin.player.core.store.PlaybackAction.SetPlaybackAudioQuality(
                    com.bitmovin.player.core.audio.AudioQualityMapper.toAudioQuality(format, a0_2.g(session))));
        }
    }
}
