package app.comments.ui2;

import runtime.Intrinsics;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.sync.DispatchLambda;
import app.ui.binding.RepliesBinding;
import app.ui.binding.ReplyLinesBinding;

import com.google.android.gms.internal.measurement.p4_2;

import base.LazyValue;

import landaZo.common.options.ConversationOptions;

import callbacks.OnItemActionListener;

public final class ReplyLinesViewHolder extends CommentViewHolder {

    public final RepliesBinding binding;

    public final LazyValue lazyReplyLines;

    /**
     * Both arguments are null-checked before the base constructor runs, then passed to it wrapped
     * in a CommentViewFields.
     */
    public ReplyLinesViewHolder(RepliesBinding repliesBinding, ConversationOptions conversationOptions, OnItemActionListener onItemActionListener) {
        Intrinsics.checkNotNullParameter(conversationOptions, "conversationOptions");
        Intrinsics.checkNotNullParameter(onItemActionListener, "commentsActionCallBack");
        ConstraintLayout constraintRoot = repliesBinding.getConstraintRoot();
        Intrinsics.checkNotNullExpressionValue(constraintRoot, "getRoot(...)");
        super(constraintRoot, new CommentViewFields(conversationOptions, onItemActionListener));
        this.binding = repliesBinding;
        // lazyReplyLines holds a LazyValue around a DispatchLambda bound to this holder.
        this.lazyReplyLines = p4_2.v(new DispatchLambda(this, 24));
    }

    @Override
    public final View getReplyLeaf() {
        // Both getters cast untyped binding fields and throw if the view is missing, so they never
        // return null.
        ImageView imageView = (ImageView) this.binding.replyLeaf;
        Intrinsics.checkNotNullExpressionValue(imageView, "replyLeaf");
        return imageView;
    }

    @Override
    public final ReplyLinesBinding getReplyLines() {
        ReplyLinesBinding replyLinesBinding = (ReplyLinesBinding) this.binding.replyLines;
        Intrinsics.checkNotNullExpressionValue(replyLinesBinding, "replyLines");
        return replyLinesBinding;
    }
}
