// Stand-in for the Airship SDK's attribute editor (Airship is not served): kind 0 edits the channel's attributes, 1 the contact's.
package channel;

import contact.Contact;
import java.util.LinkedHashMap;
import java.util.Map;

public final class AttributeEditorImpl {
    private final Map<String, Object> attributes;
    private final Map<String, Object> edits = new LinkedHashMap<>();

    public AttributeEditorImpl(Object owner, int kind) {
        attributes = kind == 0 ? ((AirshipChannel) owner).attributes : ((Contact) owner).attributes;
    }

    public AttributeEditorImpl setAttribute(String name, Object value) {
        edits.put(name, value);
        return this;
    }

    public AttributeEditorImpl removeAttribute(String name) {
        edits.put(name, null);
        return this;
    }

    /**
     * This stub writes the edits straight into the owner's attribute map, while Airship turns them
     * into attribute mutations that it uploads.
     */
    public void apply() {
        synchronized (attributes) {
            for (Map.Entry<String, Object> e : edits.entrySet()) {
                if (e.getValue() == null) attributes.remove(e.getKey());
                else attributes.put(e.getKey(), e.getValue());
            }
        }
    }
}
