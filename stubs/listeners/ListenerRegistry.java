// Stand-in for Firebase Storage's task listener registry under the invented name the code calls (Firebase is not served):
// the task (owner), the listeners by key and the queue of pending ones.
package listeners;

public final class ListenerRegistry {
    public final Object owner;
    public final java.util.HashMap<Object, Object> listenersByKey = new java.util.HashMap<>();
    public final java.util.Queue<Object> pendingQueue = new java.util.ArrayDeque<>();

    public ListenerRegistry(Object owner) {
        this.owner = owner;
    }
}
