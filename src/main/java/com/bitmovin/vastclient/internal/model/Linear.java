package com.bitmovin.vastclient.internal.model;

import com.bitmovin.vastclient.internal.InternalPlayerApi;

/**
 * Marker with no members, implemented by InlineLinear.
 */
@InternalPlayerApi
public interface Linear {
}
