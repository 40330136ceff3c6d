/*
 * Event that bundles a context, a comment action and theme params so a handler can run the action
 * with the right styling. All three are checked non-null when built, and equality and hashing use
 * all three.
 */
package app.conversation.actions;

import comments.action.CommentsAction;

import android.content.Context;

import event.EventBase;

import lang.Intrinsics;

import landaZo.common.options.theme.LandaZoThemeParams;

public final class OnCommentAction extends EventBase {
    public final Context context;
    public final CommentsAction commentsAction;
    public final LandaZoThemeParams themeParams;

    public OnCommentAction(Context context, CommentsAction commentsAction, LandaZoThemeParams themeParams) {
        super();

        // These checks guarantee the direct hashCode calls below cannot hit a null field.
        Intrinsics.checkNotNullParameter(context, "context");

        Intrinsics.checkNotNullParameter(commentsAction, "commentsAction");

        Intrinsics.checkNotNullParameter(themeParams, "themeParams");

        this.context = context;
        this.commentsAction = commentsAction;
        this.themeParams = themeParams;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;

        if (!(obj instanceof OnCommentAction)) return false;

        OnCommentAction other = (OnCommentAction) obj;

        Context otherContext = other.context;

        // Fields are compared in the order context, action, theme, and the first mismatch returns
        // false.
        if (!Intrinsics.areEqual(this.context, otherContext)) {
            return false;
        } else if (!Intrinsics.areEqual(this.commentsAction, other.commentsAction)) {
            return false;
        } else if (!Intrinsics.areEqual(this.themeParams, other.themeParams)) {
            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // For example, with a context hash of 1, an action hash of 2 and a theme hash of 3, the
        // result is (2 + 1*31)*31 + 3 = 1026.
        return (this.commentsAction.hashCode() + this.context.hashCode() * 31) * 31 + this.themeParams.hashCode();
    }

    @Override
    public final String toString() {
        return "OnCommentAction(context=" + this.context + ", commentsAction=" + this.commentsAction + ", themeParams=" + this.themeParams + ")";
    }
}
