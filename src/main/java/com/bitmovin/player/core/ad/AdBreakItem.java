/*
 * Marks an ad break kind for the player core; it adds nothing to AdBreak.
 */
package com.bitmovin.player.core.ad;

import com.bitmovin.player.api.advertising.AdBreak;

public interface AdBreakItem extends AdBreak {
}
