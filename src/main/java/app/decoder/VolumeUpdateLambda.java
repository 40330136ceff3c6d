/*
 * Wraps one volume change as a no-argument function the ExoPlayerImpl wrapper runs later, passing
 * the stored float on unchanged.
 */
package app.decoder;

import com.bitmovin.player.core.exoplayer.ExoPlayerImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Sets the engine's volume (0 to 1). Its caller: ExoPlayerImpl.setVolume.
 */
public final class VolumeUpdateLambda implements Function0<Object> {
    private final ExoPlayerImpl player;
    private final float volume;

    public VolumeUpdateLambda(ExoPlayerImpl player, float volume) {
        this.player = player;
        this.volume = volume;
    }

    @Override
    public Object invoke() {
        player.player.setVolume(volume);
        // Function0<Object> needs a return value, so Unit is returned.
        return Unit.INSTANCE;
    }
}
