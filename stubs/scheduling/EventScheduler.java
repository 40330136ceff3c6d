// Stand-in for Google datatransport's DefaultScheduler under the invented name scheduling.EventScheduler: its logger,
// the backends by name (backendRegistry) and the event store it writes through (guard, a persistence.EventStore).
package scheduling;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.logging.Logger;

public final class EventScheduler {
    public static final Logger LOGGER = Logger.getLogger("TransportRuntime");
    public final Map<String, Object> backendRegistry = new ConcurrentHashMap<>();
    public final Object guard;

    public EventScheduler(Object guard) {
        this.guard = guard;
    }
}
