/*
 * Hands out a new ConfiguredBandwidthMeter each time get is called, so callers never share one.
 */
package com.bitmovin.player.core.http;

public final class BandwidthMeterSupplier implements di.Factory {
    @Override
    public final Object get() {
        return new ConfiguredBandwidthMeter();
    }
}
