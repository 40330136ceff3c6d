package app.media;

import com.bitmovin.player.PlayerView;
import com.bitmovin.player.api.event.PlayerEvent;

/**
 * A task posted to a handler (by its callers, the PlayerView time bindings): kind 12 hands a
 * TimeChanged event to its PlayerView.
 */
public final class HandlerTask implements Runnable {
    private final int kind;
    private final Object target;
    private final Object argument;

    public HandlerTask(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public void run() {
        if (kind == 12) {
            ((PlayerView) target).onTimeChanged((PlayerEvent.TimeChanged) argument);
        }
    }
}
