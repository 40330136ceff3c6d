// Stand-in for a Play services measurement default under the invented name the code calls (not served).
package runnable.tasks;

public class ConversationViewModel {
    public static final ConversationViewModel instance = new ConversationViewModel();
}
