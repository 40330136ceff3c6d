package app.decoder;

import com.bitmovin.player.core.exoplayer.ExoPlayerImpl;
import com.bitmovin.player.core.renderer.CustomVideoRenderer;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * An engine wrapper action taking a flag. Kind 0: the flag enables or disables the codecs of the
 * given video renderers (a List of CustomVideoRenderer); kind 1: the flag is the engine's
 * play-when-ready (target is the ExoPlayerImpl). Its callers: ExoPlayerImpl.setRendererEnabled,
 * setPlayWhenReady.
 */
public final class TaskDispatchLambda implements Function0<Object> {
    private final Object target;
    private final boolean value;
    private final int kind;

    public TaskDispatchLambda(Object target, boolean value, int kind) {
        this.target = target;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 0) {
            for (Object renderer : (List) target) {
                ((CustomVideoRenderer) renderer).codecEnabled = value;
            }
        } else {
            ((ExoPlayerImpl) target).player.setPlayWhenReady(value);
        }
        return Unit.INSTANCE;
    }
}
