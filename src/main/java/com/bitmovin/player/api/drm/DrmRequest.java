package com.bitmovin.player.api.drm;

import com.bitmovin.player.api.network.HttpRequest;

import java.util.Map;

/** A licence request together with the DRM data it is for. */
public final class DrmRequest extends HttpRequest {
    public final DrmData drmData;

    public DrmRequest(DrmData drmData, String url, Map<String, String> headers, byte[] body, String method) {
        super(url, method, headers, body);
        this.drmData = drmData;
    }

    public DrmData getDrmData() { return drmData; }
}
