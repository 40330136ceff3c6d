package app.jobs;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/** The job scheduler's rate limits and the run times recorded for each limit id. */
public final class RateLimitStore {
    public final Object lock = new Object();
    public final Map<String, List<Long>> timestamps = new HashMap<>();
    public final Map<String, RateLimit> limits = new HashMap<>();
    public final Object clock = new Object();

    /** Drops the run times that have left the limit's window. */
    public static void prune(List<Long> list, RateLimit rateLimit, long now) {
        for (Iterator<Long> it = list.iterator(); it.hasNext(); ) {
            if (now - it.next() >= rateLimit.windowMs) it.remove();
        }
    }
}
