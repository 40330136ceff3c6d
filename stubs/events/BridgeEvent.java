// Stand-in for the Airship React Native module's pending event under the invented name the code calls (Airship is not served): its key and type.
package events;

public interface BridgeEvent {
    String getKey();

    Object getType();
}
