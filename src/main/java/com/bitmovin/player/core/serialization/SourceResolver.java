/*
 * Picks one URL and its SourceType from a surrogate that may carry several URL fields, checking
 * them in a fixed priority order.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.source.SourceType;

import kotlin.Pair;

import surrogate.SourceSurrogate2;

public abstract class SourceResolver {
    /**
     * The checks run in order dash, hls, url (Smooth), then progressive, and the first non-null
     * URL wins; if dash and hls are both set, the result is Dash. If all four are null, it throws
     * NullPointerException.
     */
    public static final Pair resolveSourceType(SourceSurrogate2 sourceSurrogate) {
        String sourceUrl = sourceSurrogate.dashUrl;
        SourceType sourceType;
        if (sourceUrl != null) {
            sourceType = SourceType.Dash;
        } else if (sourceSurrogate.hlsUrl != null) {
            sourceType = SourceType.Hls;
            sourceUrl = sourceSurrogate.hlsUrl;
        } else if (sourceSurrogate.url != null) {
            sourceType = SourceType.Smooth;
            sourceUrl = sourceSurrogate.url;
        } else {
            sourceType = SourceType.Progressive;
            sourceUrl = sourceSurrogate.progressiveUrl;
            if (sourceUrl == null) {
                throw new NullPointerException("No source != null found in " + sourceSurrogate);
            }
        }

        return new Pair(sourceUrl, sourceType);
    }
}
