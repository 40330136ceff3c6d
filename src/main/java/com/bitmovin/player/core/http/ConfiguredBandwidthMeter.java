/*
 * A DefaultBandwidthMeter built from the default Builder settings, so it can be created with no
 * arguments.
 */
package com.bitmovin.player.core.http;

import com.bitmovin.media3.exoplayer.upstream.DefaultBandwidthMeter;

public class ConfiguredBandwidthMeter extends DefaultBandwidthMeter {
    public ConfiguredBandwidthMeter() {
        // The Builder is created with null, and its settings are forwarded unchanged to the
        // superclass constructor below.
        this(new DefaultBandwidthMeter.Builder(null));
    }

    private ConfiguredBandwidthMeter(DefaultBandwidthMeter.Builder builder) {
        super(builder.a, builder.b, builder.c, builder.d, builder.e);
    }
}
