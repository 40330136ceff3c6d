// Stand-in for Play services' TaskCompletionSource under the invented name messaging.ConversationBinding (Firebase
// Messaging's proxy set-up completes it): complete sets the result once.
package messaging;

public final class ConversationBinding {
    private boolean done;
    private Object result;

    public synchronized void complete(Object value) {
        if (done) return;
        done = true;
        result = value;
    }

    public synchronized boolean isComplete() {
        return done;
    }
}
