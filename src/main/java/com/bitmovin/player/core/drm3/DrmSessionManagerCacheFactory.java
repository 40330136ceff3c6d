/*
 * Provider whose get call returns a new, empty session manager cache each time.
 */
package com.bitmovin.player.core.drm3;

public final class DrmSessionManagerCacheFactory implements eo.c {
    @Override
    public final Object get() {
        return new DrmSessionManagerCache();
    }
}
