/*
 * Turns a list of DASH base URLs into one URL string by consulting a shared BaseUrlExclusionList,
 * with the list's first entry as a fallback.
 */
package com.bitmovin.player.core.dash;

import com.bitmovin.media3.exoplayer.dash.BaseUrlExclusionList;
import com.bitmovin.media3.exoplayer.dash.manifest.BaseUrl;

import java.util.List;


public final class BaseUrlSelector implements UrlSelector {
    public final BaseUrlExclusionList baseUrlExclusions;

    public BaseUrlSelector(BaseUrlExclusionList baseUrlExclusionList) {
        this.baseUrlExclusions = baseUrlExclusionList;
    }

    @Override
    public String select(List<BaseUrl> urls) {
        // If d returns null for an empty list, the fallback throws NoSuchElementException.
        BaseUrl selected = baseUrlExclusions.d(urls);
        // Falls back to the first URL when no URL is selected
        BaseUrl url = selected != null ? selected : kotlin.collections.CollectionsKt.first(urls);
        return url.a;
    }
}
