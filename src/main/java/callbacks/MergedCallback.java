package callbacks;

import app.live.indicator.LiveIndicatorController;
import functions.Supplier;

/**
 * A callback of several roles chosen by kind; kind 9 (the only one called) is the end of a tap on the
 * live indicator: the tap callback the indicator was given runs.
 */
public final class MergedCallback implements Supplier<Object> {
    public final int kind;
    public final LiveIndicatorController controller;
    public final Supplier callback;

    public MergedCallback(int kind, LiveIndicatorController controller, Supplier callback) {
        this.kind = kind;
        this.controller = controller;
        this.callback = callback;
    }

    @Override
    public Object invoke() {
        return callback.invoke();
    }
}
