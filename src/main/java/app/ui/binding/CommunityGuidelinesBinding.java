/*
 * Binds a LinearLayout whose single required child is the community guidelines text. bind throws a
 * NullPointerException naming that id when the text is absent, and otherwise records layout type
 * 1.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cellit.cellitnews.wrgb.R;

public final class CommunityGuidelinesBinding implements ViewBinding {
    public final int layoutType;
    public final LinearLayout rootLayout;
    public final TextView guidelinesText;

    public CommunityGuidelinesBinding(LinearLayout linearLayout, TextView textView, int layoutType) {
        this.layoutType = layoutType;
        this.rootLayout = linearLayout;
        this.guidelinesText = textView;
    }

    public static CommunityGuidelinesBinding bind(View rootView) {
        TextView guidelinesText = (TextView) ViewBindings.findChildViewById(rootView, R.id.landazo_core_community_guidelines_text);
        if (guidelinesText != null) {
            return new CommunityGuidelinesBinding((LinearLayout) rootView, guidelinesText, 1);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.landazo_core_community_guidelines_text)));
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        // Every layoutType value returns the same root, because the switch has only a default
        // branch.
        switch (this.layoutType) {
            default:
                return this.rootLayout;
        }
    }
}
