/*
 * LowLatencyApi implementation built from a player facade and a remote control holder, keeping the
 * holder in its one field.
 */
package com.bitmovin.player.core.lowlatency;

import com.bitmovin.player.api.live.LowLatencyApi;
import com.bitmovin.player.core.cast.RemoteControlHolder;
import com.bitmovin.player.core.api.PlayerFacade;

public final class LowLatencyLocalApi implements LowLatencyApi {
    public final RemoteControlHolder controller;

    public LowLatencyLocalApi(PlayerFacade localPlayer, RemoteControlHolder controller) {
        this.controller = controller;
    }
}
