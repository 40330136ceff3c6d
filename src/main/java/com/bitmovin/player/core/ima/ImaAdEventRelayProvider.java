/*
 * Contract that ImaAdEventRelay fulfils: bind an ads manager to an AdItem, fetch that item's
 * signal state, and dispose of all of it.
 */
package com.bitmovin.player.core.ima;

import ads.AdSignalChannels;

import com.bitmovin.player.api.advertising.AdItem;
import com.bitmovin.player.base.internal.Disposable;
import com.google.ads.interactivemedia.v3.impl.k0_2;

public interface ImaAdEventRelayProvider extends Disposable {
    void bindAdsManager(AdItem adItem, k0_2 adsManager);

    AdSignalChannels getAdItemState(AdItem adItem);
}
