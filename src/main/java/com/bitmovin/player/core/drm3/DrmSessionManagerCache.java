/*
 * Holds one insertion-ordered map of DRM session managers, shared through its public final field.
 */
package com.bitmovin.player.core.drm3;

import java.util.LinkedHashMap;

public final class DrmSessionManagerCache {
    public final LinkedHashMap sessionManagers;

    public DrmSessionManagerCache() {
        this.sessionManagers = new LinkedHashMap();
    }
}
