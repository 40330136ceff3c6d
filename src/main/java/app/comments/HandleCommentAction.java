/*
 * Action value pairing an Android Context with a CommentsAction and the theme parameters it should
 * be handled with. The constructor passes commentsAction and themeParams to c1.u but stores
 * context without any such check. equals compares all three fields with c1.k, and hashCode mixes
 * all three.
 */
package app.comments;

import ag.c1;

import android.content.Context;

import cast.BaseAction;
import comments.action.CommentsAction;
import landaZo.common.options.theme.LandaZoThemeParams;

public final class HandleCommentAction extends BaseAction {
    /**
     * Stored exactly as given, yet equals and hashCode both read it, so its value affects whether
     * two actions match.
     */
    public final Context context;
    public final CommentsAction commentsAction;
    public final LandaZoThemeParams themeParams;

    public HandleCommentAction(Context context, CommentsAction action, LandaZoThemeParams themeParams) {
        c1.u(action, "commentsAction");
        c1.u(themeParams, "themeParams");
        this.context = context;
        this.commentsAction = action;
        this.themeParams = themeParams;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HandleCommentAction)) {
            return false;
        }
        HandleCommentAction other = (HandleCommentAction) obj;
        Context other2 = other.context;
        if (!c1.k(this.context, other2)) {
            return false;
        }
        CommentsAction commentsAction = other.commentsAction;
        if (!c1.k(this.commentsAction, commentsAction)) {
            return false;
        }
        LandaZoThemeParams themeParams = other.themeParams;
        if (!c1.k(this.themeParams, themeParams)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The result is (context*31 + commentsAction)*31 + themeParams. Every field is
        // dereferenced here, so a null context leads to NullPointerException, even though the
        // constructor accepts one.
        int hash = context.hashCode() * 31;
        int hash2 = (hash + commentsAction.hashCode()) * 31;
        return hash2 + themeParams.hashCode();
    }

    @Override
    public final String toString() {
        return "HandleCommentAction(context=" + context + ", commentsAction=" + commentsAction + ", themeParams=" + themeParams + ")";
    }
}
