// Stand-in for Firebase's EventHandler under the invented name the code calls (Firebase is not served).
package eventbus;

public interface EventHandler {
    void handle(Event event);
}
