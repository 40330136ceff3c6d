package com.bitmovin.player.core.ads2;

import com.bitmovin.player.core.ad.AdItem2;

/**
 * Told when the click-through page of a player-played ad is opened.
 */
public interface BitmovinAdCallback {
    void a(AdItem2 ad);
}
