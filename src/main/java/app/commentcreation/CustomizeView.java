/*
 * Value object bundling an image button, a login-prompt source and a dark-mode flag. The source is
 * always COMMENT_CREATION_ACTION_IMAGE_BUTTON, so in practice two instances differ only by view or
 * flag.
 */
package app.commentcreation;

import ag.c1;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;

import util.AnimationUtils2;

import com.facebook.react.uimanager.d0_2;

import app.login.LoginPromptSource;

public final class CustomizeView extends d0_2 {

    public final View view;
    /**
     * Assigned only from a constant in the constructor, so this field cannot vary between
     * instances.
     */
    public final LoginPromptSource type;
    public final boolean isDarkMode;

    /**
     * The constructor accepts only AppCompatImageButton although the field is typed View, so every
     * instance holds such a button.
     */
    public CustomizeView(AppCompatImageButton view, boolean isDarkMode) {
        this.view = view;
        this.type = LoginPromptSource.COMMENT_CREATION_ACTION_IMAGE_BUTTON;
        this.isDarkMode = isDarkMode;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CustomizeView)) {
            return false;
        }
        CustomizeView customizeView = (CustomizeView) obj;
        if (!c1.k(this.view, customizeView.view)) {
            return false;
        }
        if (this.type != customizeView.type) {
            return false;
        }
        return this.isDarkMode == customizeView.isDarkMode;
    }

    @Override
    public final int hashCode() {
        // The hash nests by 31: (view * 31 + type) * 31 + flag. With a view hash of 1, a type hash
        // of 2 and dark mode on, that is (31 + 2) * 31 + 1 = 1024.
        return (this.isDarkMode ? 1 : 0) + ((this.type.hashCode() + (this.view.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("CustomizeView(view=");
        sb.append(this.view);
        sb.append(", type=");
        sb.append(this.type);
        sb.append(", isDarkMode=");
        return AnimationUtils2.r(sb, this.isDarkMode, ")");
    }
}
