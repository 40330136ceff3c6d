/*
 * Holds the arguments for a report-reasons screen: the post id, conversation options, screen
 * state, message id, an optional parent id, a thread flag and an optional reason list. Equality
 * and hashing cover all seven fields. The object crosses component boundaries as a Parcel, and
 * writeToParcel fixes the field order that any reader must follow.
 */
package report;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import app.report.reason.ReportReason;

import landaZo.common.options.ConversationOptions;

import ads.model.DispatchingParcelCreator;

import screen.ReportScreenState;

import landaZo.core.sample.ui.base.ConversationArguments;

public final class ReportReasonsArgs
        implements ConversationArguments
{
    /**
     * Android requires this static CREATOR field for a Parcelable; here it comes from
     * DispatchingParcelCreator.
     */
    public static final Parcelable.Creator<ReportReasonsArgs> CREATOR = new DispatchingParcelCreator(29);
    public final ConversationOptions conversationOptions;
    public final boolean isThread;
    public final String messageId;
    public final String parentId;
    public final String postId;
    /**
     * May be null, and null is distinct from an empty list in equals, hashCode and the parcel,
     * where it is written as flag 0 rather than flag 1 with size 0.
     */
    public final List reportReasons;
    public final ReportScreenState reportScreenState;

    /**
     * postId, conversationOptions, reportScreenState and messageId must be non-null, or the Kotlin
     * checks throw; parentId and reportReasons may be null.
     */
    public ReportReasonsArgs(String postId, ConversationOptions conversationOptions, ReportScreenState reportScreenState, String messageId, String parentId, boolean isThread, List reportReasons) {
        Intrinsics.checkNotNullParameter(postId, "postId");
        Intrinsics.checkNotNullParameter(conversationOptions, "conversationOptions");
        Intrinsics.checkNotNullParameter(reportScreenState, "reportScreenState");
        Intrinsics.checkNotNullParameter(messageId, "messageId");
        this.postId = postId;
        this.conversationOptions = conversationOptions;
        this.reportScreenState = reportScreenState;
        this.messageId = messageId;
        this.parentId = parentId;
        this.isThread = isThread;
        this.reportReasons = reportReasons;
    }

    @Override
    public final int describeContents() {
        // Returning 0 declares that the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ReportReasonsArgs)) return false;
        ReportReasonsArgs that = (ReportReasonsArgs) other;
        if (!Intrinsics.areEqual(this.postId, that.postId)) return false;
        if (!Intrinsics.areEqual(this.conversationOptions, that.conversationOptions)) return false;
        // The screen state is compared by identity, which is enough for enum constants.
        if (this.reportScreenState != that.reportScreenState) return false;
        if (!Intrinsics.areEqual(this.messageId, that.messageId)) return false;
        if (!Intrinsics.areEqual(this.parentId, that.parentId)) return false;
        if (this.isThread != that.isThread) return false;
        if (!Intrinsics.areEqual(this.reportReasons, that.reportReasons)) return false;
        return true;
    }

    @Override
    public final ConversationOptions getConversationOptions() {
        return this.conversationOptions;
    }

    @Override
    public final int hashCode() {
        // Chains the fields in equals order with the multiplier 31; null fields add 0 and isThread
        // adds 1 or 0, which keeps the hash consistent with equals.
        int hash = (this.conversationOptions.hashCode() + (this.postId.hashCode() * 31)) * 31;
        int hash2 = androidx.emoji2.text.flatbuffer.a_2.h(this.messageId, (this.reportScreenState.hashCode() + hash) * 31, 31);
        String parent = this.parentId;
        int threadHash = (hash2 + (parent == null ? 0 : parent.hashCode())) * 31;
        int result = this.isThread ? 1 : 0;
        int threadResult = (threadHash + result) * 31;
        List reasons = this.reportReasons;
        result = threadResult + (reasons != null ? reasons.hashCode() : 0);
        return result;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("ReportReasonsArgs(postId=");
        builder.append(this.postId);
        builder.append(", conversationOptions=");
        builder.append(this.conversationOptions);
        builder.append(", reportScreenState=");
        builder.append(this.reportScreenState);
        builder.append(", messageId=");
        builder.append(this.messageId);
        builder.append(", parentId=");
        builder.append(this.parentId);
        builder.append(", isThread=");
        builder.append(this.isThread);
        builder.append(", reportReasons=");
        builder.append(this.reportReasons);
        builder.append(')');
        return builder.toString();
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(this.postId);
        out.writeParcelable(this.conversationOptions, flags);
        // The screen state is stored by its constant name, so renaming an enum constant changes
        // the serialized form.
        out.writeString(this.reportScreenState.name());
        out.writeString(this.messageId);
        out.writeString(this.parentId);
        out.writeInt(this.isThread ? 1 : 0);
        List reps = this.reportReasons;
        // A presence flag comes first; for a list of two reasons the parcel holds 1, 2 and then
        // each reason written inline by its own writeToParcel.
        if (reps == null) {
            out.writeInt(0);
        }
        else {
            out.writeInt(1);
            out.writeInt(reps.size());
            // This is an unchecked cast, so an element that is not a ReportReason throws
            // ClassCastException while the parcel is being written.
            for (ReportReason reason: (List<ReportReason>) reps) {
                reason.writeToParcel(out, flags);
            }
        }
    }

    /**
     * Convenience constructor that leaves reportReasons null, so the parcel's presence flag is
     * written as 0.
     */
    public ReportReasonsArgs(String postId, ConversationOptions conversationOptions, ReportScreenState reportScreenState, String messageId, String parentId, boolean isThread) {
        this(postId, conversationOptions, reportScreenState, messageId, parentId, isThread, null);
    }
}
