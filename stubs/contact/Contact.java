// Stand-in for the Airship SDK's contact (Airship is not served): the named user, its pending operations, tag groups,
// attributes and scoped subscription lists, kept in memory.
package contact;

import channel.AirshipChannel;
import core.PrivacyManager;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * identify and reset each append a ContactOperation stamped with the current time, with
 * remoteLogin false. reset first clears the named user and all three maps.
 */
public final class Contact {
    public final PrivacyManager privacyManager;
    public final AirshipChannel.Clock clock = new AirshipChannel.Clock();
    public final Manager contactManager = new Manager();
    public final Map<String, Set<String>> tagGroups = new LinkedHashMap<>();
    public final Map<String, Object> attributes = new LinkedHashMap<>();
    public final Map<String, Set<String>> subscriptionLists = new LinkedHashMap<>();

    public Contact(PrivacyManager privacyManager) {
        this.privacyManager = privacyManager;
    }

    public void identify(String namedUserId) {
        contactManager.namedUserId = namedUserId;
        contactManager.addOperation(new ContactOperation(System.currentTimeMillis(), false));
    }

    public void reset() {
        contactManager.namedUserId = null;
        tagGroups.clear();
        attributes.clear();
        subscriptionLists.clear();
        contactManager.addOperation(new ContactOperation(System.currentTimeMillis(), false));
    }

    /** The contact's operation queue. */
    public static final class Manager {
        String namedUserId;
        public final List<ContactOperation> operations = new ArrayList<>();

        public synchronized String namedUserId() {
            return namedUserId;
        }

        public synchronized void addOperation(ContactOperation operation) {
            operations.add(operation);
        }
    }
}
