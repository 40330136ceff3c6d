/*
 * Contract for a graph exposing a session builder and the Player.
 */
package com.bitmovin.player.core.di;

import com.bitmovin.player.api.Player;

public interface PlayerGraph {
    interface Marker {}

    PlaylistComponent.Factory newSessionBuilder();

    Player getPlayer();
}
