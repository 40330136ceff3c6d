/*
 * Contract for the player's configuration values: getters, a setter for playlist options and a
 * reset hook. DefaultConfigService implements it, and CastSource receives one by injection.
 */
package com.bitmovin.player.core.playback;

import com.bitmovin.player.api.PlayerConfig;
import com.bitmovin.player.api.playlist.PlaylistOptions;

public interface PlayerConfigService {
    String getFrameworkName();

    double getHeartbeatInterval();

    String getLicenseUrl();

    double getLicenseTimeout();

    int getMaxBufferSize();

    double getLiveEdgeOffset();

    PlayerConfig getPlayerConfig();

    String getPackageName();

    String getPlatform();

    String getSdkVersion();

    PlaylistOptions getPlaylistOptions();

    void setPlaylistOptions(PlaylistOptions playlistOptions);

    void reset();
}
