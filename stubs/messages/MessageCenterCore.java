// Stand-in for the Airship SDK's message center (Airship is not served): the inbox, and the message last asked to be shown.
package messages;

public final class MessageCenterCore {
    private static final MessageCenterCore SHARED = new MessageCenterCore();
    public final Inbox inbox = new Inbox();
    public String displayed;
    public int refreshes;

    public static MessageCenterCore shared() {
        return SHARED;
    }

    /** Shows the message center, at the given message when there is one. */
    public void display(String messageId) {
        displayed = messageId == null ? "" : messageId;
    }
}
