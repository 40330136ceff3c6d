// Stand-in for Play services' ListenerHolder.Notifier (not served) under the invented name the code calls.
package consumers;

public interface ResultHandler {
    void handle(Object listener);
}
