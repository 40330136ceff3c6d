package app.events2;

import kotlin.Unit;

/**
 * The code's merged no-argument lambda class: (owner, kind). Only kind 5 is written here: the hook a
 * PeriodRegistry gives each of its periods, run before a continue-loading request is passed on. Its
 * body is not in the code, so it does nothing. Written for this build from its callers.
 * Kind 3 (named q0_2 by AudioTrackIdStorageImpl, its owner): the id of the next track group stored, from the
 * owner's counter.
 */
public final class TaskProvider implements vo.a_2<Object> {
    public final Object owner;
    public final int kind;

    public TaskProvider(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 3) {
            com.bitmovin.player.core.ads.breaks.AudioTrackIdStorageImpl storage = (com.bitmovin.player.core.ads.breaks.AudioTrackIdStorageImpl) owner;
            return String.valueOf(storage.idCounter++);
        }
        return Unit.INSTANCE;
    }
}
