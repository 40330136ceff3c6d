// Stand-in (type only) for Firebase's event (components' pub-sub) under the invented name the code calls (Firebase is not served).
package eventbus;

public class Event {
}
