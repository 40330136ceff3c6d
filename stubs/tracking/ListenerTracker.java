// Stand-in for Firebase's activity lifecycle listener tracker under the invented name the code calls (Firebase is not served):
// the keys still tracked.
package tracking;

public final class ListenerTracker {
    public static final ListenerTracker instance = new ListenerTracker();
    private final java.util.Set<Object> tracked = java.util.Collections.synchronizedSet(new java.util.HashSet<>());

    public void release(Object key) {
        tracked.remove(key);
    }
}
