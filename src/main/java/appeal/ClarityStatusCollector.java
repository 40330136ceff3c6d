/*
 * Coroutine body run for each collected CommentStatus: create copies the emitted status into a
 * fresh instance, invoke runs it, and invokeSuspend does the UI work without ever suspending. It
 * sets the header title to the rejected or awaiting-review string. It then picks the guidelines
 * TextView from the rejected or pending layout binding and hands the community guidelines label to
 * setClickableSpans with an AppealClickHandler of kind 1. The fragment's mainViewBinding must be
 * assigned before any status arrives.
 */
package appeal;

import runtime.Intrinsics;

import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.cellit.cellitnews.wrgb.R;

import kotlin.coroutines.Continuation;

import kotlin.Pair;
import kotlin.Unit;

import binding.PendingClarityBinding;
import binding.RejectedClarityBinding;
import app.ui.binding.ScrollableBinding;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import po.h_2;

import landaZo.core.domain.appenum.CommentStatus;
import landaZo.core.presentation.flow.clarity.CommentClarityFragment;

import kotlin.jvm.functions.Function2;

import app.ui.ViewUtilsKt;

/**
  * Updates the toolbar title for the collected comment status and makes the community guidelines
  * text in the matching layout clickable.
  */
public final class ClarityStatusCollector extends h_2 implements Function2<Object, Object, Object> {
    /**
     * Set by create from the emitted value and read back once in invokeSuspend.
     */
    public Object status;
    public final CommentClarityFragment this$0;

    public ClarityStatusCollector(CommentClarityFragment commentClarityFragment, Continuation continuation) {
        super(2, continuation);
        this.this$0 = commentClarityFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ClarityStatusCollector clarityStatusCollector = new ClarityStatusCollector(this.this$0, continuation);
        clarityStatusCollector.status = obj;
        return clarityStatusCollector;
    }

    @Override
    public final Object invoke(Object obj, Object completion) {
        // Building a new instance per call keeps each collected status in its own object, so
        // overlapping runs do not overwrite each other's status.
        return ((ClarityStatusCollector) create((CommentStatus) obj, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        Intrinsics.throwOnFailure(obj);
        CommentStatus commentStatus = (CommentStatus) this.status;
        CommentClarityFragment commentClarityFragment = this.this$0;
        int i = CommentClarityFragment.NO_CONTENT;
        commentClarityFragment.getClass();
        // Maps each ordinal to a case number: REJECT 1, BLOCKED 2, PENDING 3, REQUIRE_APPROVAL 4,
        // anything else 0. For example, BLOCKED maps to 2 and gets the rejected title.
        int[] statusMap = CommentStatusSwitchMap.$SwitchMap$landaZo$core$domain$appenum$CommentStatus;
        String string;
        switch (statusMap[commentStatus.ordinal()]) {
            case 1:
            case 2:
                string = commentClarityFragment.getString(R.string.landazo_core_clarity_toolbar_comment_rejected);
                break;
            case 3:
            case 4:
                string = commentClarityFragment.getString(R.string.landazo_core_clarity_toolbar_comment_awaiting_review);
                break;
            default:
                // An unmapped status gets an empty title here, but the second switch below then
                // throws for it.
                string = "";
                break;
        }
        Intrinsics.checkNotNull(string);
        ((ScrollableBinding) commentClarityFragment.getBinding()).header.titleText.setText(string);
        ((ScrollableBinding) commentClarityFragment.getBinding()).header.titleText.setText(string);
        ViewBinding mainViewBinding = this.this$0.mainViewBinding;
        // Throws if the fragment has not assigned its layout binding yet.
        if (mainViewBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mainViewBinding");
            throw null;
        }
        TextView textView;
        switch (statusMap[commentStatus.ordinal()]) {
            case 1:
            case 2:
                // The casts assume the binding matches the status: a rejected or blocked status
                // needs a RejectedClarityBinding, and a pending one needs a PendingClarityBinding.
                // Otherwise a ClassCastException is thrown.
                textView = ((RejectedClarityBinding) mainViewBinding).topDescriptionTv;
                break;
            case 3:
            case 4:
                textView = ((PendingClarityBinding) mainViewBinding).reasonCommunityGuidelinesTv;
                break;
            default:
                // Reached only for unmapped statuses, after the title has already been set to
                // empty.
                throw new IllegalArgumentException("Status not supported");
        }
        Intrinsics.checkNotNull(textView);
        String guidelinesLabel = commentClarityFragment.getString(R.string.landazo_core_clarity_community_guidelines);
        Intrinsics.checkNotNullExpressionValue(guidelinesLabel, "getString(...)");
        ViewUtilsKt.setClickableSpans(textView, new Pair[]{new Pair(guidelinesLabel, new AppealClickHandler(this.this$0, 1))}, null, true);
        // Returns Unit directly because nothing in this body suspends.
        return Unit.INSTANCE;
    }
}
