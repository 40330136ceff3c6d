/*
 * Creates a new Player for ads on each get() call. It builds an ad-only config from three tweak
 * flags of the main PlayerConfig, creates the player, wraps it twice in e_2, and copies the volume
 * and mute state from the player store. Finally it sets the wrapper's y field from its old value
 * and the ad playback event sender.
 */
package com.bitmovin.player.core.di2;

import android.content.Context;

import com.bitmovin.player.api.PlayerConfig;
import com.bitmovin.player.api.TweaksConfig;
import com.bitmovin.player.core.ads.ExtendedAdEvents;
import com.bitmovin.player.core.volume.BufferConfig2;
import com.bitmovin.player.api.Player;
import com.bitmovin.player.core.player.PlayerFactory;
import com.bitmovin.player.core.a.e_2;
import com.bitmovin.player.core.store.PlayerStore2;

import javax.inject.Provider;

public final class VideoAdPlayerFactory2 implements eo.c {
    public final Provider contextProvider;
    public final Provider configProvider;
    public final Provider storeProvider;
    public final Provider adPlaybackEventSenderProvider;

    public VideoAdPlayerFactory2(
            eo.d contextProvider,
            eo.d configProvider,
            eo.f_2 storeProvider,
            eo.f_2 adPlaybackEventSenderProvider
    ) {
        this.contextProvider = contextProvider;
        this.configProvider = configProvider;
        this.storeProvider = storeProvider;
        this.adPlaybackEventSenderProvider = adPlaybackEventSenderProvider;
    }

    @Override
    public final Object get() {
        Context context = (Context) contextProvider.get();
        PlayerConfig playerConfig = (PlayerConfig) configProvider.get();
        // Only getState() is used.
        PlayerStore2 playerStore = (PlayerStore2) storeProvider.get();
        ExtendedAdEvents adPlaybackEventSender = (ExtendedAdEvents) adPlaybackEventSenderProvider.get();

        // The ad player gets its own config that only carries over three tweaks of the main player
        TweaksConfig tweaksConfig = playerConfig.tweaksConfig;
        boolean j0 = tweaksConfig.preferSoftwareDecodingForAds;
        boolean s0 = tweaksConfig.enableAdContentAudioCodecInitializationFallback;
        boolean r0 = tweaksConfig.enableAdContentVideoCodecInitializationFallback;
        // adTweaksConfig receives the flags in the order software decoding, video fallback, audio
        // fallback.
        TweaksConfig adTweaksConfig = AdPlayerConfigs.adTweaksConfig(j0, r0, s0);
        Player player = PlayerFactory.createPlayer(context,
                AdPlayerConfigs.adPlayerConfig(adTweaksConfig), true);
        // The Player is wrapped in one e_2, and that e_2 is wrapped in a second one; callers
        // receive the outer one.
        e_2 playerProxy = new e_2(player);
        e_2 videoAdPlayer = new e_2(playerProxy);

        // Start with the main player's volume and mute state
        videoAdPlayer.setVolume(((BufferConfig2) playerStore.getState().localVolume.getValue()).volume);
        // Volume is always copied, but mute is only called when the stored state is muted, so an
        // unmuted main player leaves the ad player's mute state as created.
        if (((BufferConfig2) playerStore.getState().localVolume.getValue()).muted) {
            videoAdPlayer.mute();
        }
        // The field is reassigned from ko.d0_2.L0 of its old value and the sender, after the
        // volume steps and before the player is returned.
        videoAdPlayer.y = ko.d0_2.L0(videoAdPlayer.y, adPlaybackEventSender);
        return videoAdPlayer;
    }
}
