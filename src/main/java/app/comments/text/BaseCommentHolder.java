/*
 * Wraps an existing CommentVotingViewHolder so a subclass can add content-specific binding on top
 * of it while exposing the same views. The constructor reuses the wrapped holder's item view and
 * comment fields. It then reads each view accessor of the wrapped holder once into a final field.
 * The overridden accessors return those copies, and bind forwards to the wrapped holder.
 */
package app.comments.text;

import android.view.View;

import app.comments.ui2.BindArguments;
import app.comments.ui2.CommentVotingViewHolder;
import app.ui.binding.CommentItemBinding;
import app.ui.binding.IconTextRowBinding;
import app.ui.binding.PlainViewBinding;
import app.ui.binding.ConversationInfoBinding;
import app.ui.binding.ReplyLinesBinding;

import landaZo.core.view.CommentLabel;

public abstract class BaseCommentHolder extends CommentVotingViewHolder {
    /**
     * The wrapped holder; every accessor value below was read from it, so both holders drive the
     * same views.
     */
    public final CommentVotingViewHolder delegate;
    public final PlainViewBinding delegateState;
    public final View rootView;
    public final ReplyLinesBinding reactionsHolder;
    public final IconTextRowBinding actionsHolder;
    public final ConversationInfoBinding menuHolder;
    public final CommentItemBinding footerHolder;
    public final CommentLabel commentLabel;
    public final View badgeView;
    public final ConversationInfoBinding avatarHolder;
    public final View avatarView;

    @Override
    public final View getReplyLeaf() {
        return this.avatarView;
    }

    @Override
    public final ReplyLinesBinding getReplyLines() {
        return this.reactionsHolder;
    }

    @Override
    public void bind(BindArguments arguments) {
        this.delegate.bind(arguments);
    }

    @Override
    public final View getContentView() {
        return this.rootView;
    }

    @Override
    public final PlainViewBinding getVotingBinding() {
        return this.delegateState;
    }

    @Override
    public final ConversationInfoBinding getViewMoreRepliesView() {
        return this.avatarHolder;
    }

    @Override
    public final CommentLabel getCommentLabel() {
        return this.commentLabel;
    }

    @Override
    public final IconTextRowBinding getSubscriberBinding() {
        return this.actionsHolder;
    }

    @Override
    public final View getSeparatorView() {
        return this.badgeView;
    }

    @Override
    public final CommentItemBinding getSubscriberBadgeBinding() {
        return this.footerHolder;
    }

    @Override
    public final ConversationInfoBinding getViewMoreRepliesButton() {
        return this.menuHolder;
    }

    public BaseCommentHolder(CommentVotingViewHolder holder) {
        // Passing the delegate's itemView makes this holder and the delegate share one view tree.
        // The values below are read only once, so a different view returned later by the
        // delegate's getters would not be seen here.
        super(holder.itemView, (app.comments.ui2.CommentBindFields) holder.commentFields);
        this.delegate = holder;
        // The field names do not follow the getters; for example, getReplyLeaf is stored in
        // avatarView and getViewMoreRepliesView in avatarHolder. The accessors above return them
        // under the same mapping.
        this.delegateState = holder.getVotingBinding();
        this.avatarHolder = holder.getViewMoreRepliesView();
        this.commentLabel = holder.getCommentLabel();
        this.avatarView = holder.getReplyLeaf();
        this.reactionsHolder = holder.getReplyLines();
        this.actionsHolder = holder.getSubscriberBinding();
        this.footerHolder = holder.getSubscriberBadgeBinding();
        this.menuHolder = holder.getViewMoreRepliesButton();
        this.rootView = holder.getContentView();
        this.badgeView = holder.getSeparatorView();
    }
}
