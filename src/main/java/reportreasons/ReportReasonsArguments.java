/*
 * Immutable bundle of inputs for the report popup, passed as a Parcelable. It carries the post id,
 * conversation options, a PopupViewState, the ReportScreenState that picks texts, an optional text
 * input and a thread flag. equals, hashCode and toString cover every field, so two instances with
 * equal fields are interchangeable.
 */
package reportreasons;

import ag.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

import app.report.reason.ParcelCreator;

import landaZo.common.options.ConversationOptions;
import landaZo.core.presentation.flow.reportreasons.screens.popup.state.PopupViewState;
import landaZo.core.sample.ui.base.ConversationArguments;

import screen.ReportScreenState;

public final class ReportReasonsArguments implements ConversationArguments {
    /**
     * Reading back is handed to ParcelCreator(1), which must read the fields in the same order and
     * formats that writeToParcel writes them.
     */
    public static final Parcelable.Creator<ReportReasonsArguments> CREATOR = new ParcelCreator(1);
    public final String postId;
    public final ConversationOptions conversationOptions;
    public final PopupViewState popupView;
    public final ReportScreenState reportScreenState;
    /**
     * The only nullable field: the constructor does not check it, equals compares it null-safely,
     * and hashCode counts null as 0.
     */
    public final String textInput;
    public final boolean isThread;

    public ReportReasonsArguments(String postId, ConversationOptions conversationOptions, PopupViewState popupView, ReportScreenState reportScreenState, String textInput, boolean isThread) {
        Intrinsics.checkNotNullParameter(postId, "postId");
        Intrinsics.checkNotNullParameter(conversationOptions, "conversationOptions");
        Intrinsics.checkNotNullParameter(popupView, "popupView");
        Intrinsics.checkNotNullParameter(reportScreenState, "reportScreenState");
        this.postId = postId;
        this.conversationOptions = conversationOptions;
        this.popupView = popupView;
        this.reportScreenState = reportScreenState;
        this.textInput = textInput;
        this.isThread = isThread;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ReportReasonsArguments)) return false;
        ReportReasonsArguments otherArgs = (ReportReasonsArguments) other;
        if (!Intrinsics.areEqual(this.postId, otherArgs.postId)) return false;
        if (!Intrinsics.areEqual(this.conversationOptions, otherArgs.conversationOptions)) return false;
        // Enum fields are compared by identity, which is exact for enum constants.
        if (this.popupView != otherArgs.popupView) return false;
        if (this.reportScreenState != otherArgs.reportScreenState) return false;
        if (!Intrinsics.areEqual(this.textInput, otherArgs.textInput)) return false;
        if (this.isThread != otherArgs.isThread) return false;
        return true;
    }

    @Override
    public final ConversationOptions getConversationOptions() {
        return this.conversationOptions;
    }

    @Override
    public final int hashCode() {
        // Standard 31-multiplier hash over the fields in declaration order, so swapping two fields
        // changes the result.
        int result = this.postId.hashCode() * 31;
        int result1 = (this.conversationOptions.hashCode() + result) * 31;
        int result2 = (this.popupView.hashCode() + result1) * 31;
        int result3 = (this.reportScreenState.hashCode() + result2) * 31;
        String str = this.textInput;
        int result4 = (result3 + (str == null ? 0 : str.hashCode())) * 31;
        int i = this.isThread ? 1 : 0;
        // isThread adds 1 when true and 0 when false. For example, two argument sets differing
        // only in isThread hash exactly one apart.
        return result4 + (i != 0 ? 1 : i);
    }

    @Override
    public final String toString() {
        return "Arguments(postId=" + this.postId + ", conversationOptions=" + this.conversationOptions + ", popupView=" + this.popupView + ", reportScreenState=" + this.reportScreenState + ", textInput=" + this.textInput + ", isThread=" + this.isThread + ")";
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(this.postId);
        out.writeParcelable(this.conversationOptions, flags);
        // Enums are written by name, so reading must map each name back to a constant; a name with
        // no matching constant cannot be restored.
        out.writeString(this.popupView.name());
        out.writeString(this.reportScreenState.name());
        // writeString accepts null, so a missing textInput can still be written.
        out.writeString(this.textInput);
        // The boolean is stored as the int 1 or 0.
        out.writeInt(this.isThread ? 1 : 0);
    }

    /**
     * Convenience constructor for callers without text input; textInput becomes null.
     */
    public ReportReasonsArguments(String postId, ConversationOptions conversationOptions, PopupViewState popupView, ReportScreenState reportScreenState, boolean isThread) {
        this(postId, conversationOptions, popupView, reportScreenState, null, isThread);
    }
}
