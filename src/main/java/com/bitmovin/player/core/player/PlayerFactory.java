package com.bitmovin.player.core.player;

import android.content.Context;

import com.bitmovin.player.api.Player;
import com.bitmovin.player.api.DeviceDescription;
import com.bitmovin.player.api.PlayerConfig;
import com.bitmovin.player.api.TweaksConfig;
import com.bitmovin.player.api.playlist.PlaylistConfig;
import com.bitmovin.player.api.source.Source;
import com.bitmovin.player.core.api.DefaultPlayer;
import com.bitmovin.player.core.di.DefaultPlayerComponent2;
import com.bitmovin.player.core.di2.ApiModule;
import com.bitmovin.player.core.di2.ViewGroupModule;
import com.bitmovin.player.core.exoplayer.ExoPlayerConfig;
import com.bitmovin.player.core.playback.LicenseKeyHolder;
import com.bitmovin.player.core.playback.PlayerSource;

import java.util.ArrayList;
import java.util.List;

/**
 * The player's public factory: builds the player graph (DefaultPlayerComponent2) and hands out its
 * player; turns a playlist config into the player's own sources.
 */
public final class PlayerFactory {
    private PlayerFactory() {}

    /** A new player for the config; an ad player (isAdPlayer) is built the same way, from its own config. */
    public static Player createPlayer(Context context, PlayerConfig config, boolean isAdPlayer) {
        DefaultPlayerComponent2 component = new DefaultPlayerComponent2(
                new ApiModule(),
                new ViewGroupModule(),
                context.getApplicationContext(),
                config,
                new LicenseKeyHolder(config.key),
                exoPlayerConfig(config.tweaksConfig, isAdPlayer));
        DefaultPlayer player = (DefaultPlayer) component.getPlayer();
        // DefaultPlayer needs its graph before the first load.
        player.playerComponent = component;
        return player;
    }

    /** The engine settings from the tweaks: an ad player takes the ad variants and leaves audio focus to the main player. */
    private static ExoPlayerConfig exoPlayerConfig(TweaksConfig tweaks, boolean isAdPlayer) {
        List<String> devices = new ArrayList<>();
        for (DeviceDescription device : tweaks.devicesThatRequireSurfaceWorkaround) {
            devices.add(device instanceof DeviceDescription.DeviceName
                    ? ((DeviceDescription.DeviceName) device).name : ((DeviceDescription.ModelName) device).name);
        }
        return new ExoPlayerConfig(
                tweaks.shouldApplyTtmlRegionWorkaround,
                devices,
                isAdPlayer ? tweaks.preferSoftwareDecodingForAds : tweaks.preferSoftwareDecoding,
                !isAdPlayer,
                !isAdPlayer,
                isAdPlayer ? tweaks.enableAdContentVideoCodecInitializationFallback
                        : tweaks.enableMainContentVideoCodecInitializationFallback,
                isAdPlayer ? tweaks.enableAdContentAudioCodecInitializationFallback
                        : tweaks.enableMainContentAudioCodecInitializationFallback);
    }

    /** The playlist's sources as the player's own sources, in playlist order. */
    public static ArrayList createSources(PlaylistConfig playlistConfig) {
        ArrayList sources = new ArrayList<>(playlistConfig.sources.size());
        for (Source source : playlistConfig.sources) {
            sources.add((PlayerSource) source);
        }
        return sources;
    }
}
