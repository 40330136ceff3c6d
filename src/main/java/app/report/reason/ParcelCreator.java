/*
 * Implements Parcelable.Creator for thirteen parcelable types from one class; the kind given at
 * construction picks which type newArray allocates and createFromParcel builds. ReportReason uses
 * kind 0. Kinds 3 to 11 and the default wrap arguments read by another CREATOR inside a direction
 * object. Each case must read fields in the same order its type writes them.
 */
package app.report.reason;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

import appeal.ClarityUrlArguments;
import appeal.CommentStatusArguments;

import comment.creation.CommentCreationArguments;

import app.comments.CommentThreadArguments;

import report.ReportReasonsArgs;

import reportreasons.ReportReasonsArguments;

import landaZo.common.options.ConversationOptions;
import landaZo.core.presentation.flow.reportreasons.screens.popup.state.PopupViewState;
import landaZo.core.presentation.navigation.args.Arguments;
import landaZo.core.sample.ui.base.CommentClarityDirection;
import landaZo.core.sample.ui.base.CommentCreationDirection;
import landaZo.core.sample.ui.base.CommentThreadDirection;
import landaZo.core.sample.ui.base.CommunityGuidelinesDirection;
import landaZo.core.sample.ui.base.ConversationDirection;
import landaZo.core.sample.ui.base.ConversationIntentDirection;
import landaZo.core.sample.ui.base.FloatingCommentCreationDirection;
import landaZo.core.sample.ui.base.ReportReasonAdditionalInfoDirection;
import landaZo.core.sample.ui.base.ReportReasonPopupDirection;
import landaZo.core.sample.ui.base.ReportReasonSubmitDirection;

import screen.ReportScreenState;

import report.ReportSource;

// Shared creator; kind selects which parcelable type it builds
public final class ParcelCreator implements Parcelable.Creator {

    /**
     * kind is fixed per instance. Values 0 to 11 select a case, and every other value, negatives
     * included, selects ReportReasonSubmitDirection.
     */
    public final int kind;

    public ParcelCreator(int kind) {
        this.kind = kind;
    }


    /**
     * Allocates an array of the kind's type with length i; for example, kind 2 with i = 4 gives a
     * ReportSource array holding four nulls.
     */
    @Override
    public final Object[] newArray(int i) {
        switch (this.kind) {
            case 0:
                return new ReportReason[i];
            case 1:
                return new ReportReasonsArguments[i];
            case 2:
                return new ReportSource[i];
            case 3:
                return new CommentClarityDirection[i];
            case 4:
                return new CommentCreationDirection[i];
            case 5:
                return new CommentThreadDirection[i];
            case 6:
                return new CommunityGuidelinesDirection[i];
            case 7:
                return new ConversationDirection[i];
            case 8:
                return new ConversationIntentDirection[i];
            case 9:
                return new FloatingCommentCreationDirection[i];
            case 10:
                return new ReportReasonAdditionalInfoDirection[i];
            case 11:
                return new ReportReasonPopupDirection[i];
            default:
                return new ReportReasonSubmitDirection[i];
        }
    }

    /**
     * Every case null-checks parcel first, so a null parcel throws before anything is read.
     */
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Reads the ReportType as a parcelable with ReportReason's class loader, then two
                // ints in which any non-zero value means true. This is the order
                // ReportReason.writeToParcel writes them.
                return new ReportReason((ReportType) parcel.readParcelable(ReportReason.class.getClassLoader()), parcel.readInt() != 0, parcel.readInt() != 0);
            case 1:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Reads, in order, a string, the ConversationOptions parcelable, two names turned
                // back into PopupViewState and ReportScreenState through valueOf, another string
                // and a boolean int.
                return new ReportReasonsArguments(parcel.readString(), (ConversationOptions) parcel.readParcelable(ReportReasonsArguments.class.getClassLoader()), PopupViewState.valueOf(parcel.readString()), ReportScreenState.valueOf(parcel.readString()), parcel.readString(), parcel.readInt() != 0);
            case 2:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // ReportSource is restored from its name string alone.
                return ReportSource.valueOf(parcel.readString());
            case 3:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // From here on, each case hands the whole read to the argument type's own CREATOR
                // and wraps the result in the matching direction.
                return new CommentClarityDirection(CommentStatusArguments.CREATOR.createFromParcel(parcel));
            case 4:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                return new CommentCreationDirection(CommentCreationArguments.CREATOR.createFromParcel(parcel));
            case 5:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                return new CommentThreadDirection(CommentThreadArguments.CREATOR.createFromParcel(parcel));
            case 6:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                return new CommunityGuidelinesDirection(ClarityUrlArguments.CREATOR.createFromParcel(parcel));
            case 7:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Kinds 7 and 8 read the same Arguments payload and differ only in the direction
                // type built around it.
                return new ConversationDirection(Arguments.CREATOR.createFromParcel(parcel));
            case 8:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                return new ConversationIntentDirection(Arguments.CREATOR.createFromParcel(parcel));
            case 9:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                return new FloatingCommentCreationDirection(CommentCreationArguments.CREATOR.createFromParcel(parcel));
            case 10:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Kind 10 and the default both wrap ReportReasonsArgs, while kind 11 wraps
                // ReportReasonsArguments, the type kind 1 builds directly.
                return new ReportReasonAdditionalInfoDirection(ReportReasonsArgs.CREATOR.createFromParcel(parcel));
            case 11:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                return new ReportReasonPopupDirection(ReportReasonsArguments.CREATOR.createFromParcel(parcel));
            default:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                return new ReportReasonSubmitDirection(ReportReasonsArgs.CREATOR.createFromParcel(parcel));
        }
    }
}
