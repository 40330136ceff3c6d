/*
 * Immutable Parcelable bundle of arguments for the comment creation screen. postId,
 * conversationOptions and userAction must be present, since hashCode and writeToParcel dereference
 * them. The create, reply and edit info objects and isThread are optional. writeToParcel writes
 * the fields in a fixed order, using a 0/1 presence int before each optional object, so any reader
 * must consume them in that same order.
 */
package comment.creation;

import ag.c1;

import ads.model.DispatchingParcelCreator;

import android.os.Parcel;
import android.os.Parcelable;

import landaZo.common.options.ConversationOptions;
import landaZo.core.data.remote.model.CreateCommentInfo;
import landaZo.core.data.remote.model.EditCommentInfo;
import landaZo.core.data.remote.model.ReplyCommentInfo;
import landaZo.core.domain.appenum.UserActionEventType;
import landaZo.core.sample.ui.base.ConversationArguments;

public final class CommentCreationArguments implements ConversationArguments {

    /**
     * Android looks up this static CREATOR field to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<CommentCreationArguments> CREATOR = new DispatchingParcelCreator(26);

    public final String postId;

    public final ConversationOptions conversationOptions;

    /**
     * Written by name() in writeToParcel, so renaming an enum constant breaks parcels written
     * earlier.
     */
    public final UserActionEventType userAction;

    /**
     * May be null; hashCode counts null as 0 and writeToParcel writes a 0 flag in its place.
     */
    public final CreateCommentInfo createCommentInfo;

    public final ReplyCommentInfo replyCommentInfo;

    public final EditCommentInfo editCommentInfo;
    /**
     * Set to false when bit 64 of the defaults mask is set.
     */
    public final boolean isThread;

    // Each set bit of defaultsMask replaces the matching optional argument with its default.
    public CommentCreationArguments(
            String postId,
            ConversationOptions conversationOptions,
            UserActionEventType userAction,
            CreateCommentInfo createCommentInfo,
            ReplyCommentInfo replyCommentInfo,
            EditCommentInfo editCommentInfo,
            boolean isThread,
            int defaultsMask) {
        // Bits 8, 16, 32 and 64 are the only ones read, so the three required arguments are always
        // kept. Example: mask 40 = 8 + 32 nulls createCommentInfo and editCommentInfo but keeps
        // the reply info and isThread.
        this(postId, conversationOptions, userAction, (defaultsMask & 8) != 0 ? null : createCommentInfo, (defaultsMask & 16) != 0 ? null : replyCommentInfo, (defaultsMask & 32) != 0 ? null : editCommentInfo, (defaultsMask & 64) != 0 ? false : isThread);
    }

    public CommentCreationArguments(
            String postId,
            ConversationOptions conversationOptions,
            UserActionEventType userAction,
            CreateCommentInfo createCommentInfo,
            ReplyCommentInfo replyCommentInfo,
            EditCommentInfo editCommentInfo,
            boolean isThread) {
        super();
        c1.u(postId, "postId");
        c1.u(conversationOptions, "conversationOptions");
        c1.u(userAction, "userAction");
        this.postId = postId;
        this.conversationOptions = conversationOptions;
        this.userAction = userAction;
        this.createCommentInfo = createCommentInfo;
        this.replyCommentInfo = replyCommentInfo;
        this.editCommentInfo = editCommentInfo;
        this.isThread = isThread;
    }

    /**
     * Returns 0 because no special contents, such as file descriptors, are written.
     */
    public final int describeContents() {
        return 0;
    }

    /**
     * Checks all seven fields and stops at the first difference; userAction uses reference
     * comparison because enum constants are singletons.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof CommentCreationArguments)) {
            return false;
        } else {
            CommentCreationArguments that = (CommentCreationArguments)other;
            if (!c1.k(this.postId, that.postId)) {
                return false;
            } else if (!c1.k(this.conversationOptions, that.conversationOptions)) {
                return false;
            } else if (this.userAction != that.userAction) {
                return false;
            } else if (!c1.k(this.createCommentInfo, that.createCommentInfo)) {
                return false;
            } else if (!c1.k(this.replyCommentInfo, that.replyCommentInfo)) {
                return false;
            } else if (!c1.k(this.editCommentInfo, that.editCommentInfo)) {
                return false;
            } else {
                return this.isThread == that.isThread;
            }
        }
    }

    public ConversationOptions getConversationOptions() {
        return this.conversationOptions;
    }

    public int hashCode() {
        // Uses the 31-multiplier scheme over the fields in declaration order. With all three infos
        // null and isThread true, the result is ((postId*31 + options)*31 + userAction)*31^4 + 1.
        // Overflow wraps silently.
        int hash = ((this.postId.hashCode() * 31 + this.conversationOptions.hashCode()) * 31 + this.userAction.hashCode()) * 31;
        // Stays 0 when editCommentInfo is null, so a null edit info adds nothing before the last
        // multiply.
        int editHash = 0;
        int fieldHash;
        if (this.createCommentInfo == null) {
            fieldHash = 0;
        } else {
            fieldHash = this.createCommentInfo.hashCode();
        }

        hash = (hash + fieldHash) * 31;
        if (this.replyCommentInfo == null) {
            fieldHash = 0;
        } else {
            fieldHash = this.replyCommentInfo.hashCode();
        }

        hash = (hash + fieldHash) * 31;
        if (this.editCommentInfo != null) {
            editHash = this.editCommentInfo.hashCode();
        }

        hash = (hash + editHash) * 31;
        fieldHash = this.isThread ? 1 : 0;
        return hash + fieldHash;
    }

    /**
     * Prints every field in declaration order, showing null infos as "null".
     */
    public String toString() {
        StringBuilder builder = new StringBuilder("CommentCreationArguments(postId=");
        builder.append(this.postId);
        builder.append(", conversationOptions=");
        builder.append(this.conversationOptions);
        builder.append(", userAction=");
        builder.append(this.userAction);
        builder.append(", createCommentInfo=");
        builder.append(this.createCommentInfo);
        builder.append(", replyCommentInfo=");
        builder.append(this.replyCommentInfo);
        builder.append(", editCommentInfo=");
        builder.append(this.editCommentInfo);
        builder.append(", isThread=");
        builder.append(this.isThread);
        builder.append(")");
        return builder.toString();
    }

    /**
     * Order: postId string, options parcelable, userAction name, then create, reply and edit
     * infos, then isThread.
     */
    public void writeToParcel(Parcel out, int flags) {
        c1.u(out, "out");
        out.writeString(this.postId);
        out.writeParcelable(this.conversationOptions, flags);
        out.writeString(this.userAction.name());
        CreateCommentInfo createInfo = this.createCommentInfo;
        if (createInfo == null) {
            // Presence flag: 0 alone means null; 1 is followed by the object's own parcel data.
            out.writeInt(0);
        } else {
            out.writeInt(1);
            createInfo.writeToParcel(out, flags);
        }

        ReplyCommentInfo replyInfo = this.replyCommentInfo;
        if (replyInfo == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            replyInfo.writeToParcel(out, flags);
        }

        EditCommentInfo editInfo = this.editCommentInfo;
        if (editInfo == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            editInfo.writeToParcel(out, flags);
        }

        // The boolean is stored as an int: 1 for true, 0 for false.
        out.writeInt(this.isThread ? 1 : 0);
    }
}
