/*
 * Keeps the error card and its message and retry views together as one ViewBinding, with getRoot
 * returning the card itself.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

/** Binding of landazo_core_item_comment_creation_error_view (CommentCreationErrorView's card). */
public final class ErrorViewBinding implements ViewBinding {
    public final MaterialCardView root;
    public final TextView errorMessageTv;
    public final Button retryBtn;

    public ErrorViewBinding(MaterialCardView root, TextView errorMessageTv, Button retryBtn) {
        this.root = root;
        this.errorMessageTv = errorMessageTv;
        this.retryBtn = retryBtn;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
