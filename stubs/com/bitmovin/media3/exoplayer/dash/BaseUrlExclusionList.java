// Stand-in for the player's fork of androidx.media3 (not served): only the members the code calls; no decoding.
package com.bitmovin.media3.exoplayer.dash;

import com.bitmovin.media3.exoplayer.dash.manifest.BaseUrl;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/** Base URLs excluded after failures; d = selectBaseUrl (the first not excluded). */
public class BaseUrlExclusionList {
    public final Set<String> excluded = new HashSet<>();
    public void exclude(BaseUrl baseUrl, long exclusionDurationMs) { excluded.add(baseUrl.a); }
    public BaseUrl d(List<BaseUrl> baseUrls) { for (BaseUrl b : baseUrls) if (!excluded.contains(b.a)) return b; return null; }
    public void reset() { excluded.clear(); }
}
