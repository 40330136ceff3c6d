/*
 * Tells the adapter's list differ how to compare mentions: two entries are the same item when
 * their ids are equal, and have the same contents when equals holds.
 */
package app.mention;

import androidx.recyclerview.widget.DiffUtil;

import common.Utils;

import kotlin.jvm.internal.Intrinsics;

public final class MentionDiffCallback
        extends DiffUtil.ItemCallback {

    @Override
    public final boolean areContentsTheSame(
            Object oldItem,
            Object newItem
    ) {
        Utils.checkItem(oldItem);
        Utils.checkItem(newItem);
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        return oldItem.equals(newItem);
    }

    @Override
    public final boolean areItemsTheSame(
            Object oldItem,
            Object newItem
    ) {
        Utils.checkItem(oldItem);
        Utils.checkItem(newItem);
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        // Matching ids with differing contents make the differ treat the row as changed rather
        // than removed and reinserted.
        return Utils.checkItem(oldItem).getId().equals(Utils.checkItem(newItem).getId());
    }

    
}
