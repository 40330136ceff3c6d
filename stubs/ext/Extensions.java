// Stand-in for the Airship React Native plugin's extension helpers (Airship is not served), under the name the code calls.
package ext;

import channel.AttributeEditorImpl;
import core.FeatureSet;
import core.PrivacyManager;
import model.AttributeOperation;

public final class Extensions {
    private Extensions() {
    }

    public static boolean isContactsEnabled(PrivacyManager privacyManager) {
        return privacyManager.isEnabled(new FeatureSet(1 << 1));
    }

    /** "set" sets the value, "remove" removes the attribute; other actions are skipped. */
    public static void applyAttributeOperation(AttributeOperation operation, AttributeEditorImpl editor) {
        if ("set".equals(operation.action)) editor.setAttribute(operation.key, operation.value);
        else if ("remove".equals(operation.action)) editor.removeAttribute(operation.key);
    }
}
