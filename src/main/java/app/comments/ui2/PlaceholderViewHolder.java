/*
 * Wraps a PlainViewBinding root as a RecyclerView row that binds no data.
 */
package app.comments.ui2;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.PlainViewBinding;

public final class PlaceholderViewHolder extends RecyclerView.ViewHolder {

    public PlaceholderViewHolder(PlainViewBinding binding) {
        super(binding.root);
    }

}
