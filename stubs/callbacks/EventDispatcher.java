// Stand-in for a Play services event callback under the invented name the code calls (not served): dispatch hands the
// payload to the dispatcher.
package callbacks;

public interface EventDispatcher {
    void onEvent(events.EventPayload payload);

    static void dispatch(EventDispatcher dispatcher, events.EventPayload payload) {
        dispatcher.onEvent(payload);
    }
}
