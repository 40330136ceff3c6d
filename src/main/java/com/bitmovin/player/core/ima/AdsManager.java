package com.bitmovin.player.core.ima;

import com.bitmovin.player.api.advertising.AdItem;
import com.bitmovin.player.base.internal.Disposable;
import com.bitmovin.player.core.ads.ScheduledAdItem;
import com.bitmovin.player.core.a.e_2;

/**
 * The IMA part of the ad graph as the ad item factory (ads.AdItemFactory) calls it: an IMA ad item
 * scheduled, the IMA loader and the IMA ad player of an ad video player. ImaComponents implements
 * it.
 */
public interface AdsManager extends Disposable {
    ScheduledAdItem createAdBreak(AdItem adItem);

    ImaAdsController createAdQuartileSession(e_2 playerProxy);

    ImaAdsController2 createAdBreakSession(e_2 playerProxy);
}
