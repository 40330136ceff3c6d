package com.bitmovin.vastclient.internal;

/**
 * Marks the VAST client's types that only the player itself uses.
 */
public @interface InternalPlayerApi {
}
