// Stand-in for the Airship SDK's automation engine under the name the code gives it (Airship is not served): only its listener list.
package automation;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class AutomationEngine {
    public final Listeners listenerRegistry = new Listeners();

    /** The engine's listeners. */
    public static final class Listeners {
        public final List<events.EngineListener> listeners = new CopyOnWriteArrayList<>();
    }
}
