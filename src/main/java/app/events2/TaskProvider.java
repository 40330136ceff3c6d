package app.events2;

import kotlin.Unit;

/**
 * The code's merged no-argument lambda class: (owner, kind). Only kind 5 is written here: the hook a
 * PeriodRegistry gives each of its periods, run before a continue-loading request is passed on. Its
 * body is not in the code, so it does nothing. Written for this build from its callers.
 */
public final class TaskProvider implements vo.a_2<Unit> {
    public final Object owner;
    public final int kind;

    public TaskProvider(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        return Unit.INSTANCE;
    }
}
