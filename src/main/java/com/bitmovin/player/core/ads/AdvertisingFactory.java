package com.bitmovin.player.core.ads;

import com.bitmovin.player.api.advertising.AdItem;
import com.bitmovin.player.base.internal.Disposable;
import com.bitmovin.player.core.api.PlayerProxy;

/**
 * LazyAdvertisingBundle.dispose disposes the factory as its last teardown step.
 */
public interface AdvertisingFactory extends Disposable {
    ScheduledAdItem createScheduledAdItem(AdItem adItem);
    lo.f_2 createFlow(PlayerProxy playerProxy);
    lo.f_2 createPreloadFlow(PlayerProxy playerProxy);
}
