// Stand-in for the Airship SDK's message center message (Airship is not served).
package messages;

public final class Message {
    public final String messageId;
    public final String title;
    public final long sentDate;
    public boolean isRead;
    private final Inbox inbox;

    public Message(Inbox inbox, String messageId, String title, long sentDate) {
        this.inbox = inbox;
        this.messageId = messageId;
        this.title = title;
        this.sentDate = sentDate;
    }

    public void delete() {
        inbox.deleteMessages(java.util.Collections.singleton(messageId));
    }
}
