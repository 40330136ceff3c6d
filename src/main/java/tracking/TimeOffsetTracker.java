package tracking;

import java.util.ArrayDeque;
import com.bitmovin.media3.common.C;

/**
 * The availability time offset (µs) in force while a DASH manifest is parsed: push() keeps the current value,
 * pop() brings it back, so an element's offset holds for its children only. Starts unset (C.TIME_UNSET).
 */
public final class TimeOffsetTracker {
    private final ArrayDeque<Long> saved = new ArrayDeque<>();
    private long current = C.TIME_UNSET;

    /** The argument is ignored (a constructor marker). */
    public TimeOffsetTracker(int marker) {
    }

    public long current() {
        return current;
    }

    public void setCurrent(long value) {
        current = value;
    }

    public void push() {
        saved.push(current);
    }

    public void pop() {
        current = saved.pop();
    }
}
