/*
 * UI event bundling a Context, the chosen CommentsAction and the theme parameters, with value
 * equality and hashing over all three.
 */
package app.lorrazo;

import ag.c1;
import android.content.Context;
import app.event.UiEvent;
import comments.action.CommentsAction;
import landaZo.common.options.theme.LandaZoThemeParams;

public final class OnCommentAction extends UiEvent {
    public final Context context;
    public final CommentsAction commentsAction;
    public final LandaZoThemeParams themeParams;

    public OnCommentAction(Context context, CommentsAction commentsAction, LandaZoThemeParams themeParams) {
        // Only commentsAction and themeParams are passed to c1.u; context gets no such call before
        // it is stored.
        c1.u(commentsAction, "commentsAction");
        c1.u(themeParams, "themeParams");
        this.context = context;
        this.commentsAction = commentsAction;
        this.themeParams = themeParams;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OnCommentAction)) {
            return false;
        }
        OnCommentAction onCommentAction = (OnCommentAction) obj;
        return c1.k(this.context, onCommentAction.context) && c1.k(this.commentsAction, onCommentAction.commentsAction) && c1.k(this.themeParams, onCommentAction.themeParams);
    }

    public int hashCode() {
        // Hashing follows the field order context, commentsAction, themeParams with factor 31. It
        // calls context.hashCode directly, so a null context makes this throw
        // NullPointerException.
        return this.themeParams.hashCode() + ((this.commentsAction.hashCode() + (this.context.hashCode() * 31)) * 31);
    }

    public String toString() {
        return "OnCommentAction(context=" + this.context + ", commentsAction=" + this.commentsAction + ", themeParams=" + this.themeParams + ")";
    }
}
