package com.bitmovin.player.analytics.events;

import com.bitmovin.analytics.api.SourceMetadata;
import com.bitmovin.player.api.source.Source;

import java.lang.ref.WeakReference;

/**
 * A source's analytics data under its compiled name, as player.analytics.events2 reads it: the source (b, held
 * weakly, so that h_2's weak map can let the source go), its
 * analytics metadata (c) and the collector it was handed to (d; null
 * while the player has no analytics or the source was removed).
 */
public final class g_2 {
    private final WeakReference<Source> source;
    public final SourceMetadata c;
    public e_2.Collector d;

    public g_2(Source source, SourceMetadata metadata) {
        this.source = new WeakReference<>(source);
        this.c = metadata;
    }

    public Source getB() {
        return source.get();
    }
}
