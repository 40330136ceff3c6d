/*
 * One binding class covers three layouts through four view slots and a type code. bind takes a
 * LinearLayout with four reply_line children (type 0), bindSubmitButtons a ConstraintLayout with
 * cancel, submit and progress views (type 4), and bindToolbar a Toolbar with back, close and title
 * views (type 5). Each factory looks up its children in order and throws NullPointerException
 * naming the first missing id. getRoot uses type to choose the cast applied to rootView.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cellit.cellitnews.wrgb.R;

public final class ReplyLinesBinding implements ViewBinding {
  /**
   * Drives getRoot: 0 and 1 cast to LinearLayout, 2 to 4 cast to ConstraintLayout, and anything
   * else casts to Toolbar. The factories set only 0, 4 and 5.
   */
  public final int type;

  @NonNull
  public final ViewGroup rootView;

  @NonNull
  public final View firstView;

  @NonNull
  public final View secondView;

  @NonNull
  public final View thirdView;

  @NonNull
  public final View fourthView;

  public ReplyLinesBinding(@NonNull ViewGroup rootView, @NonNull View firstView,
      @NonNull View secondView, @NonNull View thirdView, @NonNull View fourthView, int type) {
    this.type = type;
    this.rootView = rootView;
    this.firstView = firstView;
    this.secondView = secondView;
    this.thirdView = thirdView;
    this.fourthView = fourthView;
  }

  @NonNull
  public final LinearLayout getLinearRoot() {
    // Every branch casts to LinearLayout, so calling this on a type-4 or type-5 binding throws
    // ClassCastException.
    switch (type) {
      case 0:
        return (LinearLayout) rootView;
      default:
        return (LinearLayout) rootView;
    }
  }

  @NonNull
  public final ConstraintLayout getConstraintRoot() {
    // Every branch casts to ConstraintLayout, so this works only when rootView really is one, as
    // with bindSubmitButtons.
    switch (type) {
      case 2:
        return (ConstraintLayout) rootView;
      case 3:
        return (ConstraintLayout) rootView;
      default:
        return (ConstraintLayout) rootView;
    }
  }

  @Override
  @NonNull
  public final View getRoot() {
    switch (type) {
      case 0:
        return getLinearRoot();
      case 1:
        return getLinearRoot();
      case 2:
        return getConstraintRoot();
      case 3:
        return getConstraintRoot();
      case 4:
        return getConstraintRoot();
      default:
        return (Toolbar) rootView;
    }
  }

  @NonNull
  public static ReplyLinesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.reply_line_1;
      View firstView = ViewBindings.findChildViewById(rootView, id);
      if (firstView == null) {
        break missingId;
      }

      id = R.id.reply_line_2;
      View secondView = ViewBindings.findChildViewById(rootView, id);
      if (secondView == null) {
        break missingId;
      }

      id = R.id.reply_line_3;
      View thirdView = ViewBindings.findChildViewById(rootView, id);
      if (thirdView == null) {
        break missingId;
      }

      id = R.id.reply_line_4;
      View fourthView = ViewBindings.findChildViewById(rootView, id);
      if (fourthView == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root fails this cast after all four children
      // were found.
      return new ReplyLinesBinding((LinearLayout) rootView, firstView, secondView, thirdView,
          fourthView, 0);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ReplyLinesBinding bindSubmitButtons(@NonNull View rootView) {
    // Cast before any lookup, so a root that is not a ConstraintLayout fails at once rather than
    // with the missing-id error.
    ConstraintLayout layout = (ConstraintLayout) rootView;
    int id;
    missingId: {
      id = R.id.landazo_core_submit_button_cancel;
      AppCompatButton cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.landazo_core_submit_button_submit;
      AppCompatButton submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.landazo_core_submit_progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // layout fills both rootView and firstView; secondView to fourthView hold the cancel button,
      // the submit button and the progress bar.
      return new ReplyLinesBinding(layout, layout, cancelButton, submitButton, progressBar, 4);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ReplyLinesBinding bindToolbar(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.landazo_core_toolbar_iv_back;
      AppCompatImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.landazo_core_toolbar_iv_close;
      AppCompatImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.landazo_core_toolbar_title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Cast only after all three children are found, so a missing child is reported first.
      Toolbar toolbar = (Toolbar) rootView;
      return new ReplyLinesBinding(toolbar, backButton, closeButton, title, toolbar, 5);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
