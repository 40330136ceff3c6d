// Stand-in for an action waiting on a deferred value under the invented name the code calls (outside code, not served).
package deferred;

public interface PendingAction {
    void execute();
}
