/*
 * Immutable Parcelable argument holder for a post ID, conversation options, comment ID and comment
 * status, all required to be non-null. equals and hashCode cover all four fields in the same
 * order. writeToParcel writes them as postId, conversationOptions, commentId and then the status
 * name.
 */
package appeal;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

import ads.model.DispatchingParcelCreator;

import landaZo.common.options.ConversationOptions;
import landaZo.core.domain.appenum.CommentStatus;
import landaZo.core.sample.ui.base.ConversationArguments;

/** Navigation arguments carrying post ID, conversation options, comment ID and comment status. */
public final class CommentStatusArguments implements ConversationArguments {
    /**
     * Android rebuilds instances through this creator, which must read the four values back in the
     * order writeToParcel writes them.
     */
    public static final Parcelable.Creator<CommentStatusArguments> CREATOR = new DispatchingParcelCreator(24);
    public final String commentId;
    public final CommentStatus commentStatus;
    public final ConversationOptions conversationOptions;
    public final String postId;

    /**
     * Each argument is checked before any field is set, so a null throws before the object holds
     * any values.
     */
    public CommentStatusArguments(String postId, ConversationOptions conversationOptions, String commentId, CommentStatus commentStatus) {
        Intrinsics.checkNotNullParameter(postId, "postId");
        Intrinsics.checkNotNullParameter(conversationOptions, "conversationOptions");
        Intrinsics.checkNotNullParameter(commentId, "commentId");
        Intrinsics.checkNotNullParameter(commentStatus, "commentStatus");
        this.postId = postId;
        this.conversationOptions = conversationOptions;
        this.commentId = commentId;
        this.commentStatus = commentStatus;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CommentStatusArguments)) {
            return false;
        }
        CommentStatusArguments other = (CommentStatusArguments) obj;
        String otherPostId = other.postId;
        if (!Intrinsics.areEqual(this.postId, otherPostId)) return false;
        if (!Intrinsics.areEqual(this.conversationOptions, other.conversationOptions)) return false;
        if (!Intrinsics.areEqual(this.commentId, other.commentId)) return false;
        // Enum constants are singletons, so comparing with == is enough.
        return this.commentStatus == other.commentStatus;
    }

    @Override
    public final ConversationOptions getConversationOptions() {
        return this.conversationOptions;
    }

    public final int hashCode() {
        // Folds the hashes as ((postId*31 + options)*31 + commentId)*31 + status. With hashes 1,
        // 2, 3 and 4 this is (1026)*31+4 = 31810. The enum's hashCode is identity-based, so the
        // result can differ between process runs.
        return this.commentStatus.hashCode()
                + (this.commentId.hashCode() + (this.conversationOptions.hashCode() + (this.postId.hashCode() * 31)) * 31) * 31;
    }

    public final String toString() {
        return "Arguments(postId=" + this.postId + ", conversationOptions=" + this.conversationOptions + ", commentId=" + this.commentId + ", commentStatus=" + this.commentStatus + ")";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeString(this.postId);
        parcel.writeParcelable(this.conversationOptions, i);
        parcel.writeString(this.commentId);
        // The status is written as its constant name string, not as its ordinal.
        parcel.writeString(this.commentStatus.name());
    }
}
