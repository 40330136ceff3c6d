/*
 * Single-method contract that converts a VAST client AdBundle into a DefaultLinearAd.
 */
package com.bitmovin.player.core.ads2;

import com.bitmovin.player.core.ad.DefaultLinearAd;
import com.bitmovin.vastclient.internal.AdBundle;

public interface AdBundleMapper {
    DefaultLinearAd toAd(AdBundle ad);
}
