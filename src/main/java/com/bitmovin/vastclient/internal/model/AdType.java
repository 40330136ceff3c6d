/*
 * Pairs each of the three ad types with its exact attribute string. ENTRIES holds them in
 * declaration order, as values() returns them.
 */
package com.bitmovin.vastclient.internal.model;

import java.util.Arrays;
import java.util.List;

/**
 * The Ad element's "adType" attribute.
 */
public enum AdType {
    Video("video"), Audio("audio"), Hybrid("hybrid");

    public static final List<AdType> ENTRIES = Arrays.asList(values());

    public final String value;

    AdType(String value) {
        this.value = value;
    }
}
