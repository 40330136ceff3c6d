// Stand-in for Firebase messaging's notification message (Firebase is not served): the intent it came in.
package messages;

public final class NotificationMessage {
    public final android.content.Intent intent;

    public NotificationMessage(android.content.Intent intent) {
        this.intent = intent;
    }
}
