// Stand-in for a Play services task body under the invented name the code calls as app.bridge.BindingAction (not served).
package app.bridge;

public interface BindingAction {
    void perform(ConversationBinding task) throws Exception;
}
