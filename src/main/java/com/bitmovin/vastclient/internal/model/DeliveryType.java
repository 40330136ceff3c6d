package com.bitmovin.vastclient.internal.model;

import java.util.Arrays;
import java.util.List;

/**
 * How a media file is delivered (MediaFile "delivery" attribute).
 */
public enum DeliveryType {
    Progressive("progressive"), Streaming("streaming");

    public static final List<DeliveryType> ENTRIES = Arrays.asList(values());

    public final String value;

    DeliveryType(String value) {
        this.value = value;
    }
}
