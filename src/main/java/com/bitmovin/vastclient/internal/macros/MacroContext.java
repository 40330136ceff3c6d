package com.bitmovin.vastclient.internal.macros;

/**
 * Where a macro is filled in: the VAST request URL or a tracking pixel.
 */
public enum MacroContext {
    VastRequestUrl, TrackingPixel
}
