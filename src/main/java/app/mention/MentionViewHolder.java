/*
 * Holds one mention row's binding and, through a ClickHandler built from this holder and the
 * callback, makes the row root clickable.
 */
package app.mention;

import androidx.recyclerview.widget.RecyclerView;

import app.inapp.ClickHandler;

import app.ui.binding.AdditionalInfoBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class MentionViewHolder extends RecyclerView.ViewHolder {
    public final AdditionalInfoBinding binding;

    public static final int mentionViewType = 0;

    public MentionViewHolder(
            final AdditionalInfoBinding binding,
            final Function1 onMentionClick
    ) {
        super(binding.getRoot());
        this.binding = binding;
        // The check runs after super, so a null callback fails before any listener is attached.
        Intrinsics.checkNotNullParameter(onMentionClick, "onMentionClick");
        this.itemView.setOnClickListener(new ClickHandler(4, this, onMentionClick));
    }
    
}
