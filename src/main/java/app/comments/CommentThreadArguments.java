/*
 * Immutable bundle of the post id, conversation options and comment id used to open a comment
 * thread. It provides value equality, hashing, a readable form and Parcelable support. The
 * constructor hands each argument to c1.u with its parameter name before storing it. writeToParcel
 * writes postId, then the options, then commentId, and the shared CREATOR has to read them back in
 * that same order.
 */
package app.comments;

import util.AnimationUtils2;

import ag.c1;

import ads.model.DispatchingParcelCreator;

import android.os.Parcel;
import android.os.Parcelable;

import landaZo.common.options.ConversationOptions;
import landaZo.core.sample.ui.base.ConversationArguments;

public final class CommentThreadArguments implements ConversationArguments {
    /**
     * The creator is a DispatchingParcelCreator built with 27; whatever it reads must match the
     * write order in writeToParcel.
     */
    public static final Parcelable.Creator<CommentThreadArguments> CREATOR = new DispatchingParcelCreator(27);

    public CommentThreadArguments(String postId, ConversationOptions conversationOptions, String commentId) {
        c1.u(postId, "postId");
        c1.u(conversationOptions, "conversationOptions");
        c1.u(commentId, "commentId");
        this.postId = postId;
        this.conversationOptions = conversationOptions;
        this.commentId = commentId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CommentThreadArguments)) {
            return false;
        }
        CommentThreadArguments other = (CommentThreadArguments) obj;
        String str = other.postId;
        // Fields are checked with c1.k in the order postId, options, commentId, and the method
        // returns false at the first mismatch.
        if (!c1.k(this.postId, str)) {
            return false;
        }
        ConversationOptions conversationOptions = other.conversationOptions;
        if (!c1.k(this.conversationOptions, conversationOptions)) {
            return false;
        }
        String str2 = other.commentId;
        if (!c1.k(this.commentId, str2)) {
            return false;
        }
        return true;
    }

    @Override
    public final ConversationOptions getConversationOptions() {
        return this.conversationOptions;
    }

    @Override
    public final int hashCode() {
        String s = this.postId;
        // Hash codes a, b and c are combined as (a*31 + b)*31 + c, so arguments that are equal
        // field by field also hash alike, as equals requires.
        int hash = s.hashCode() * 31;
        ConversationOptions conversationOptions = this.conversationOptions;
        int hash1 = (hash + conversationOptions.hashCode()) * 31;
        return hash1 + this.commentId.hashCode();
    }

    @Override
    public final String toString() {
        String str = "Arguments(postId=" + this.postId + ", conversationOptions=" + this.conversationOptions + ", commentId=";
        return AnimationUtils2.appendAndBuild(new StringBuilder(str), this.commentId, ")");
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        c1.u(out, "out");
        String s = this.postId;
        out.writeString(s);
        ConversationOptions conversationOptions = this.conversationOptions;
        // The options go in as a nested Parcelable, and the caller's flags are passed on
        // unchanged.
        out.writeParcelable(conversationOptions, flags);
        String s5 = this.commentId;
        out.writeString(s5);
    }

    @Override
    public final int describeContents() {
        // 0 means no special contents, such as file descriptors, are flagged for this parcel.
        return 0;
    }
    public final String commentId;
    public final String postId;
    public final ConversationOptions conversationOptions;
}
