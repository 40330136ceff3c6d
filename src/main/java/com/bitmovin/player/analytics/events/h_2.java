package com.bitmovin.player.analytics.events;

import com.bitmovin.analytics.api.SourceMetadata;
import com.bitmovin.player.api.source.Source;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * Finds a source's analytics data (compiled name kept) for player.analytics.events2: one {@link g_2} per source,
 * made on the first look-up with empty metadata.
 */
public final class h_2 {
    private static final Map<Source, g_2> DATA = new WeakHashMap<>();

    private h_2() {
    }

    public static synchronized g_2 a(Source source) {
        g_2 data = DATA.get(source);
        if (data == null) {
            data = new g_2(source, new SourceMetadata());
            DATA.put(source, data);
        }
        return data;
    }
}
