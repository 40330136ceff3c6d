// Stand-in for the Airship React Native module's event queue under the invented name the code calls (Airship is not
// served): pending events by key, the queue, whether sending is on, the React context; no JS engine here, so flush sends nothing.
package bridge;

public class EventDispatcher {
    public final java.util.Map<String, events.BridgeEvent> pendingByKey = new java.util.HashMap<>();
    public final java.util.List<events.BridgeEvent> queue = new java.util.ArrayList<>();
    public Boolean enabled = false;
    public com.facebook.react.bridge.ReactContext reactContext;

    /** Whether the event was merged into the pending one with its key (never here: each is queued). */
    public boolean merge(events.BridgeEvent event) {
        return false;
    }

    public void flush() {
    }
}
