package app.decoder;

import com.bitmovin.player.core.exoplayer.ExoPlayerImpl;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Hands the media sources to the engine, resetting the position if asked, and prepares them. Its caller:
 * ExoPlayerImpl.setMediaSources.
 */
public final class SourceUpdateLambda implements Function0<Object> {
    private final ExoPlayerImpl player;
    private final boolean resetPosition;
    private final List mediaSources;

    public SourceUpdateLambda(ExoPlayerImpl player, boolean resetPosition, List mediaSources) {
        this.player = player;
        this.resetPosition = resetPosition;
        this.mediaSources = mediaSources;
    }

    @Override
    public Object invoke() {
        player.player.setMediaSources(mediaSources, resetPosition);
        // Its caller (the player core of the playlist) hands the sources over to be prepared: the engine prepares them.
        player.player.prepare();
        return Unit.INSTANCE;
    }
}
