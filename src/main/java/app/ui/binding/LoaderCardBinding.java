/*
 * One binding class is shared by three layouts, told apart by type. bind wraps a CardView with an
 * imageView child (type 0), bindCommunityGuidelines a CardView with the guidelines text (type 1),
 * and inflate a FrameLayout holding a ProgressBar (type 2). Each factory checks its single
 * required child and throws NullPointerException naming a missing id. getRoot casts rootView to
 * match the type.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cellit.cellitnews.wrgb.R;

public final class LoaderCardBinding implements ViewBinding {
  /**
   * Selects the cast getRoot applies, so it must agree with the root's real class; a type of 3 or
   * more casts to Button.
   */
  public final int type;

  @NonNull
  public final View rootView;

  /**
   * Holds whichever child the factory found, an ImageView, TextView or ProgressBar, stored as a
   * plain View.
   */
  @NonNull
  public final View imageView;

  public LoaderCardBinding(@NonNull View rootView, @NonNull View imageView, int type) {
    this.type = type;
    this.rootView = rootView;
    this.imageView = imageView;
  }

  @NonNull
  public final CardView getCardView() {
    // Both branches cast to CardView, so this works only for types 0 and 1; on a type-2
    // FrameLayout it throws ClassCastException.
    switch (type) {
      case 0:
        return (CardView) rootView;
      default:
        return (CardView) rootView;
    }
  }

  @Override
  @NonNull
  public final View getRoot() {
    switch (type) {
      case 0:
        return getCardView();
      case 1:
        return getCardView();
      case 2:
        return (FrameLayout) rootView;
      default:
        return (Button) rootView;
    }
  }

  @NonNull
  public static LoaderCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      return new LoaderCardBinding((CardView) rootView, imageView, 0);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LoaderCardBinding bindCommunityGuidelines(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.landazo_core_community_guidelines_text;
      TextView guidelinesText = ViewBindings.findChildViewById(rootView, id);
      if (guidelinesText == null) {
        break missingId;
      }

      return new LoaderCardBinding((CardView) rootView, guidelinesText, 1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LoaderCardBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent) {
    // Inflated against parent without attaching, so the caller adds the returned root.
    View root = inflater.inflate(R.layout.landazo_core_item_loader, parent, false);
    int id;
    missingId: {
      id = R.id.landazo_core_load_more;
      ProgressBar loadMore = ViewBindings.findChildViewById(root, id);
      if (loadMore == null) {
        break missingId;
      }

      return new LoaderCardBinding((FrameLayout) root, loadMore, 2);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
