/*
 * Holds one button row for LoginButtonAdapter: the inflated binding, whose root must be a Button,
 * and the adapter that built it, which the click handler receives.
 */
package app.login;

import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.LoaderCardBinding;

public final class ButtonViewHolder extends RecyclerView.ViewHolder {
    public static final int VIEW_TYPE = 0;
    public final LoginButtonAdapter adapter;
    public final LoaderCardBinding binding;

    public ButtonViewHolder(LoginButtonAdapter adapter, LoaderCardBinding binding) {
        super((Button) binding.rootView);
        this.adapter = adapter;
        this.binding = binding;
    }
}
