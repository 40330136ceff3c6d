/*
 * Shows user mentions in a RecyclerView and reports which one is tapped. Submitted lists are
 * diffed by MentionDiffCallback. onCreateViewHolder inflates the row, finds its avatar,
 * display-name and user-name views, and wraps them in an AdditionalInfoBinding held by a
 * MentionViewHolder. onBindViewHolder fills the two text views and installs a click listener for
 * the current item.
 */
package app.mention;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.cellit.cellitnews.wrgb.R;

import app.ui.binding.AdditionalInfoBinding;
import app.ui.binding.LayoutVariantBinding;

import common.Utils;
import landaZo.core.domain.model.UserMention;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class MentionAdapter extends
        ListAdapter {
    
    /**
     * Receives the tapped UserMention. The same instance is also handed to every
     * MentionViewHolder.
     */
    public final Function1 onMentionClick;

    public MentionAdapter(
            Function1 onMentionClick
    ) {
        super(new MentionDiffCallback());
        this.onMentionClick = onMentionClick;
    }

    @Override
    public final void onBindViewHolder(
            RecyclerView.ViewHolder holder,
            final int position
    ) {
        Intrinsics.checkNotNullParameter((MentionViewHolder) holder, "holder");
        // The click lambda below captures this mention, so a tap reports the item bound at this
        // point, not whatever later occupies this position.
        UserMention mention = Utils.checkItem(this.getItem(position));
        // The row shows the user's names; a click hands the mention to onMentionClick.
        AdditionalInfoBinding binding = ((MentionViewHolder) holder).binding;
        ((TextView) binding.editText).setText(mention.getDisplayName());
        ((TextView) binding.lengthCounter).setText("@" + mention.getUserName());
        // setOnClickListener replaces any earlier listener, so this one supersedes the listener
        // that MentionViewHolder's constructor installed.
        holder.itemView.setOnClickListener(view -> onMentionClick.invoke(mention));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(
            ViewGroup parent,
            final int viewType
    ) {
        
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false because RecyclerView adds the row to its parent itself. The parent
        // is still passed so the layout params are resolved against it.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.landazo_core_item_mention,
                        parent, false);
        
        // viewID always holds the ID looked up last, so if a lookup fails the exception below
        // names exactly that view.
        int viewID = R.id.avatarLayout;
        View avatarView = ViewBindings.findChildViewById(view, viewID);
        
        if (avatarView != null) {
            
            LayoutVariantBinding avatar =
                    LayoutVariantBinding.bindAvatar(avatarView);
            viewID = R.id.displayNameTextView;
            TextView displayNameView = ViewBindings.findChildViewById(view,
                    viewID);
            
            if ((displayNameView != null)) {
                viewID = R.id.userNameTextView;
                TextView userNameView = ViewBindings.findChildViewById(view,
                        viewID);

                if (userNameView != null) {
                    
                    AdditionalInfoBinding binding =
                            new AdditionalInfoBinding(
                                    (ConstraintLayout) view,
                                    avatar,
                                    displayNameView,
                                    userNameView,
                                    3);
                    Function1 onMentionClick = this.onMentionClick;
                    
                    return new MentionViewHolder(binding, onMentionClick);
                    
                }
                
            }
            
        }
        
        // Reached only when one of the three lookups returned null. For example, a missing
        // display-name view leaves viewID at R.id.displayNameTextView, so the message names that
        // resource.
        String resourceName = view.getResources().getResourceName(viewID);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        
    }
    
}
