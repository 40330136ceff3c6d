// Stand-in for a deferred-value holder under the invented name the code calls (outside code, not served): its target, the
// actions waiting on it and its state.
package deferred;

public class LoginClickAction {
    public Object target;
    public final java.util.LinkedList<PendingAction> pendingActions = new java.util.LinkedList<>();
    public Object state;
}
