// Stand-in for the Airship SDK's message store (Airship is not served): the lock that guards the cached messages.
package messages;

public final class MessageStore {
    public static final Object lock = new Object();

    private MessageStore() {
    }
}
