package com.bitmovin.player.core.dash;

import com.bitmovin.media3.exoplayer.dash.manifest.BaseUrl;

import java.util.List;

/** Picks the base URL to load from (its implementer: BaseUrlSelector). */
public interface UrlSelector {
    String select(List<BaseUrl> urls);
}
