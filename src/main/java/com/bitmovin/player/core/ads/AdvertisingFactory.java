/*
 * Disposable factory that wraps ad items into scheduled items. From a player proxy it builds a map
 * of loaders (createPlaybackFlow) and a map of players (createPreloadFlow), each keyed by source
 * kind.
 */
package com.bitmovin.player.core.ads;

import com.bitmovin.player.api.advertising.AdItem;
import com.bitmovin.player.base.internal.Disposable;
import com.bitmovin.player.core.a.e_2;

import java.util.Map;

public interface AdvertisingFactory extends Disposable {
    ScheduledAdItem createAdItem(AdItem adItem);
    Map<AdSourceKind, AdLoader> createPlaybackFlow(e_2 playerProxy);
    Map<AdSourceKind, AdPlayer> createPreloadFlow(e_2 playerProxy);
}
