/*
 * View binding holding a ConstraintLayout root, an icon and two text views. It has no inflate or
 * bind factory, so callers build it through the constructor, and getRoot returns rootView for
 * every type.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class CommentHeaderBinding implements ViewBinding {
  /**
   * Supplied by the caller and read only by getRoot's switch, which has just a default branch.
   */
  public final int type;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView primaryText;

  @NonNull
  public final TextView secondaryText;

  public CommentHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView icon,
      @NonNull TextView primaryText, @NonNull TextView secondaryText, int type) {
    this.type = type;
    this.rootView = rootView;
    this.icon = icon;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    switch (type) {
      default:
        return rootView;
    }
  }
}
