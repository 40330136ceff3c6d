/*
 * Comment row built on a conversation-info binding. The constructor passes the binding's
 * constraint root to CommentViewHolder, along with a CommentViewFields made from the options and
 * the action callback. It then keeps the binding and stores a Lazy whose lambda reads the brand
 * colour. The two overrides give the base class the reply-leaf image and the nested reply-lines
 * binding, both taken from that same binding.
 */
package app.comments.ui2;

import runtime.Intrinsics;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.binding.ConversationInfoBinding;
import app.ui.binding.ReplyLinesBinding;

import com.google.android.gms.internal.measurement.p4_2;

import kotlin.Lazy;

import landaZo.common.options.ConversationOptions;

import callbacks.OnItemActionListener;

public final class ReplyLinesViewHolder extends CommentViewHolder {

    public final ConversationInfoBinding binding;

    public final Lazy lazyReplyLines;

    /**
     * The action callback arrives as a kotlin Function1, not as an OnItemActionListener. Its null
     * check reports the name commentsActionCallBack.
     */
    public ReplyLinesViewHolder(ConversationInfoBinding repliesBinding, ConversationOptions conversationOptions, kotlin.jvm.functions.Function1 onItemActionListener) {
        // (Java 17 takes no statement before super: the checks follow it.)
        super(repliesBinding.getConstraintRoot(), new CommentViewFields(conversationOptions, onItemActionListener));
        Intrinsics.checkNotNullParameter(conversationOptions, "conversationOptions");
        Intrinsics.checkNotNullParameter(onItemActionListener, "commentsActionCallBack");
        // The root is read again only to be checked; super has already received it.
        ConstraintLayout constraintRoot = repliesBinding.getConstraintRoot();
        Intrinsics.checkNotNullExpressionValue(constraintRoot, "getRoot(...)");
        this.binding = repliesBinding;
        // lazyReplyLines holds a Lazy around a DispatchLambda bound to this holder.
        this.lazyReplyLines = p4_2.v(() -> androidx.core.content.ContextCompat.getColor(context, com.cellit.cellitnews.wrgb.R.color.landazo_core_brand_color)); // DispatchLambda kind 24 (merged class): the brand colour
    }

    @Override
    public final View getReplyLeaf() {
        // The binding field is cast on every call, so a view of another type fails with
        // ClassCastException here rather than at construction.
        ImageView imageView = (ImageView) this.binding.replyLeaf;
        Intrinsics.checkNotNullExpressionValue(imageView, "replyLeaf");
        return imageView;
    }

    @Override
    public final ReplyLinesBinding getReplyLines() {
        // The nested binding is read from the stored binding on each call and is not cached.
        ReplyLinesBinding replyLinesBinding = (ReplyLinesBinding) this.binding.replyLines;
        Intrinsics.checkNotNullExpressionValue(replyLinesBinding, "replyLines");
        return replyLinesBinding;
    }
}
