package com.bitmovin.player.core.ad;

import com.bitmovin.player.api.advertising.Ad;

/**
 * An ad the player tracks (its session's current ad, the subject of every tracking event).
 */
public interface Ad2 extends Ad {
}
