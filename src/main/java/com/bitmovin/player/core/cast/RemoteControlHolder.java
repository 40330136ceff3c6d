/*
 * Remote control API extended with a query for whether a cast connection is in progress.
 */
package com.bitmovin.player.core.cast;

import com.bitmovin.player.api.casting.RemoteControlApi;

public interface RemoteControlHolder extends RemoteControlApi {
    boolean isConnecting();
}
