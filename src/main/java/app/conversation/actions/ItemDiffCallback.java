/*
 * DiffUtil callback for comment list items that matches rows by the wrapped comment's id and then
 * checks whether their content changed.
 */
package app.conversation.actions;

import androidx.recyclerview.widget.DiffUtil;

import lang.Intrinsics;

import app.comment.model.CommentHolder;

public final class ItemDiffCallback extends DiffUtil.ItemCallback {
    @Override
    public final boolean areItemsTheSame(Object o, Object n) {
        CommentHolder oldItem = (CommentHolder) o;
        CommentHolder newItem = (CommentHolder) n;

        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");

        // Identity is the comment id alone, so an edited comment keeps its row and is reported as
        // changed rather than removed and re-added.
        return Intrinsics.areEqual(oldItem.owner.comment.getId(), newItem.owner.comment.getId());
    }

    @Override
    public final boolean areContentsTheSame(Object o, Object n) {
        CommentHolder oldItem = (CommentHolder) o;
        CommentHolder newItem = (CommentHolder) n;

        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");

        // DiffUtil calls this only for pairs that passed the id check; content equality is
        // whatever Comment.equalsContent defines.
        return oldItem.owner.comment.equalsContent(newItem.owner.comment);
    }
}
