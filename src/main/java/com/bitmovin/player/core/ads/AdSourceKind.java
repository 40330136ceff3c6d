package com.bitmovin.player.core.ads;

/**
 * Which ad machinery serves a scheduled item: the progressive ad player, IMA, or the player's own
 * VAST handling.
 */
public enum AdSourceKind {
    Progressive, Ima, Bitmovin
}
