// Stand-in for the Airship SDK's scoped subscription list editor of the contact (Airship is not served).
package contact;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

/**
 * Edits are only queued until apply(), which replays them in call order under the contact's lock.
 * The clock argument is unused here.
 */
public final class ContactSubscriptionListEditor {
    private final Contact contact;
    private final List<Object[]> edits = new ArrayList<>();

    public ContactSubscriptionListEditor(Contact contact, Object clock) {
        this.contact = contact;
    }

    public ContactSubscriptionListEditor subscribe(String listId, String scope) {
        edits.add(new Object[] {listId, scope, true});
        return this;
    }

    public ContactSubscriptionListEditor unsubscribe(String listId, String scope) {
        edits.add(new Object[] {listId, scope, false});
        return this;
    }

    public void apply() {
        synchronized (contact) {
            for (Object[] e : edits) {
                if ((Boolean) e[2]) contact.subscriptionLists.computeIfAbsent((String) e[0], k -> new LinkedHashSet<>()).add((String) e[1]);
                else if (contact.subscriptionLists.containsKey(e[0])) contact.subscriptionLists.get(e[0]).remove(e[1]);
            }
        }
    }
}
