package com.bitmovin.player.core.ima;

import kotlinx.coroutines.flow.MutableSharedFlow;

/**
 * An IMA ad item's event streams (its callers name it by this compiled name: AdSignalChannels implements it, the ad
 * source collectors read it): a() the ad error events, b() the ad events.
 */
public interface t_2 {
    MutableSharedFlow a();

    MutableSharedFlow b();
}
