/*
 * Holds the views of one inflated layout: the root frame plus two nested bindings, one for each
 * form, so callers reach either form's views through a single object.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import app.ui.binding.ConversationInfoBinding;
import app.ui.binding.LorraZoBinding;

/** The pre-conversation screen's binding (landazo_core_fragment_lorrazo): its compact and its regular form. */
public final class PreConversationRootBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;
    @NonNull
    public final ConversationInfoBinding bindingCompact;
    @NonNull
    public final LorraZoBinding bindingRegular;

    public PreConversationRootBinding(@NonNull FrameLayout rootView, @NonNull ConversationInfoBinding bindingCompact,
            @NonNull LorraZoBinding bindingRegular) {
        this.rootView = rootView;
        this.bindingCompact = bindingCompact;
        this.bindingRegular = bindingRegular;
    }

    @NonNull
    @Override
    public View getRoot() {
        // Hands back the frame given to the constructor, so the host attaches that frame rather
        // than either nested binding.
        return rootView;
    }
}
