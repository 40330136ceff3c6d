/*
 * View binding for R.layout.landazo_core_item_comment_text. The layout's root is itself the
 * ResizableTextView, so rootView and textView are the same object.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.cellit.cellitnews.wrgb.R;

import landaZo.core.view.ResizableTextView;

public final class CommentTextBinding implements ViewBinding {
  @NonNull
  public final ResizableTextView rootView;

  @NonNull
  public final ResizableTextView textView;

  public CommentTextBinding(@NonNull ResizableTextView rootView,
      @NonNull ResizableTextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static CommentTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated with a null parent, so the caller sets layout params when it adds the view.
    View root = inflater.inflate(R.layout.landazo_core_item_comment_text, null, false);
    if (root == null) {
      throw new NullPointerException("rootView");
    }

    // A layout whose root is not a ResizableTextView fails this cast.
    ResizableTextView textView = (ResizableTextView) root;
    return new CommentTextBinding(textView, textView);
  }
}
