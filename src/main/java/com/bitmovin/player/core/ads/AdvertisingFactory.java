package com.bitmovin.player.core.ads;

import com.bitmovin.player.api.advertising.AdItem;
import com.bitmovin.player.base.internal.Disposable;
import com.bitmovin.player.core.api.PlayerProxy;

import java.util.Map;

/**
 * LazyAdvertisingBundle.dispose disposes the factory as its last teardown step.
 */
public interface AdvertisingFactory extends Disposable {
    ScheduledAdItem createAdItem(AdItem adItem);
    Map<AdSourceKind, AdLoader> createPlaybackFlow(PlayerProxy playerProxy);
    Map<AdSourceKind, AdPlayer> createPreloadFlow(PlayerProxy playerProxy);
}
