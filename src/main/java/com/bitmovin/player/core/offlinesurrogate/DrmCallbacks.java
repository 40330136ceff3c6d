package com.bitmovin.player.core.offlinesurrogate;

import com.bitmovin.player.api.drm.PrepareLicenseCallback;
import com.bitmovin.player.api.drm.PrepareMessageCallback;

/** The two DRM callbacks of an offline content's Widevine config (either may be null). */
public final class DrmCallbacks {
    public final PrepareMessageCallback prepareMessageCallback;
    public final PrepareLicenseCallback prepareLicenseCallback;

    public DrmCallbacks(PrepareMessageCallback prepareMessageCallback, PrepareLicenseCallback prepareLicenseCallback) {
        this.prepareMessageCallback = prepareMessageCallback;
        this.prepareLicenseCallback = prepareLicenseCallback;
    }
}
