/*
 * Immutable UI event carrying a view, a login prompt source and a dark-mode flag, with value
 * equality over all three fields.
 */
package app.lorrazo;

import ag.c1;
import android.view.View;
import app.event.UiEvent;
import app.login.LoginPromptSource;

public final class CustomizeView extends UiEvent {
    public final View view;
    public final LoginPromptSource type;
    public final boolean isDarkMode;

    public CustomizeView(View view, LoginPromptSource type, boolean isDarkMode) {
        this.view = view;
        this.type = type;
        this.isDarkMode = isDarkMode;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CustomizeView)) {
            return false;
        }
        CustomizeView customizeView = (CustomizeView) obj;
        // type is compared by reference with ==, while view goes through c1.k.
        return c1.k(this.view, customizeView.view) && this.type == customizeView.type && this.isDarkMode == customizeView.isDarkMode;
    }

    public int hashCode() {
        // Combines the fields as 31 * (31 * view + type) + (1 if dark mode, else 0). For example,
        // view hash 2, type hash 3 and dark mode on give 65 * 31 + 1 = 2016.
        return (this.isDarkMode ? 1 : 0) + ((this.type.hashCode() + (this.view.hashCode() * 31)) * 31);
    }

    public String toString() {
        return "CustomizeView(view=" + this.view + ", type=" + this.type + ", isDarkMode=" + this.isDarkMode + ")";
    }
}
