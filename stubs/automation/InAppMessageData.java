// Stand-in for the Airship SDK's in-app message data under the name the code gives it (Airship is not served): the message's name only.
package automation;

public final class InAppMessageData {
    public final Message message;

    public InAppMessageData(String name) {
        this.message = new Message(name);
    }

    /** The in-app message. */
    public static final class Message {
        public final String name;

        public Message(String name) {
            this.name = name;
        }
    }
}
