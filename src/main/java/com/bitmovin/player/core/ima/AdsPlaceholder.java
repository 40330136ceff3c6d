package com.bitmovin.player.core.ima;

/**
 * The IMA dependency creator that the IMA components hand to the ads controller (ImaComponents, ImaAdsController).
 * Nothing calls a member of it.
 */
public interface AdsPlaceholder {
}
