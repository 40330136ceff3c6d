/*
 * Shows items as a RecyclerView of buttons. onCreateViewHolder inflates the login button layout
 * into a ButtonViewHolder, and onBindViewHolder gives the button the item's icon at its start
 * edge, its title text and a ClickHandler built with the adapter and item. items is a plain
 * mutable list, and host starts null.
 */
package app.login;

import ag.Intrinsics;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import app.inapp.ClickHandler;
import app.ui.binding.LoaderCardBinding;

import com.cellit.cellitnews.wrgb.R;

import java.util.ArrayList;
import java.util.List;

import landaZo.core.domain.model.LandaZoConnect;

public final class LoginButtonAdapter extends RecyclerView.Adapter {
    public LoginHost host;

    public List items = new ArrayList();

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // items must hold only LandaZoConnect values; any other type fails this cast.
        LandaZoConnect item = (LandaZoConnect) this.items.get(position);
        ButtonViewHolder buttonViewHolder = (ButtonViewHolder) holder;
        Intrinsics.checkNotNullParameter(item, "item");
        Button button = (Button) buttonViewHolder.binding.imageView;
        button.setCompoundDrawablesRelativeWithIntrinsicBounds(item.getIconRes(), 0, 0, 0);
        button.setText(button.getResources().getString(item.getTitleRes()));
        // A new listener is set on every bind, so a recycled button never keeps the previous
        // item's handler.
        button.setOnClickListener(new ClickHandler(7, buttonViewHolder.adapter, item));
    }

    
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.landazo_core_item_login_button, parent, false);
        if (inflate == null) {
            throw new NullPointerException("rootView");
        }
        // The cast requires the layout's root view to be a Button.
        Button button = (Button) inflate;
        // The same Button fills both binding slots, so onBindViewHolder reads it back through
        // imageView.
        return new ButtonViewHolder(this, new LoaderCardBinding(button, button, 3));
    }
}
