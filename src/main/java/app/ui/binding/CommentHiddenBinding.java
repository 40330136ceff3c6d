/*
 * View binding for R.layout.landazo_core_item_comment_hidden. inflate inflates the layout without
 * attaching it, looks up each required child by id in a fixed order, and wraps the reply lines and
 * more-replies children in their own bindings. The first missing id ends the lookup and becomes a
 * NullPointerException naming that resource.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cellit.cellitnews.wrgb.R;

public final class CommentHiddenBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final ReplyLinesBinding replyLines;

  @NonNull
  public final TextView removalCause;

  @NonNull
  public final View separator;

  @NonNull
  public final ConversationInfoBinding moreReplies;

  public CommentHiddenBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView avatar,
      @NonNull ReplyLinesBinding replyLines, @NonNull TextView removalCause,
      @NonNull View separator, @NonNull ConversationInfoBinding moreReplies) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.replyLines = replyLines;
    this.removalCause = removalCause;
    this.separator = separator;
    this.moreReplies = moreReplies;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static CommentHiddenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // attachToRoot is false, so parent only supplies layout params and the caller must add the
    // returned root itself.
    View root = inflater.inflate(R.layout.landazo_core_item_comment_hidden, parent, false);
    // Holds the id currently being looked up, so the error after the labelled block names exactly
    // the child that was missing.
    int id;
    missingId: {
      id = R.id.ivAvatar;
      ImageView avatar = ViewBindings.findChildViewById(root, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.reply_leaf;
      ImageView replyLeaf = ViewBindings.findChildViewById(root, id);
      if (replyLeaf == null) {
        break missingId;
      }

      id = R.id.reply_lines;
      View replyLines = ViewBindings.findChildViewById(root, id);
      if (replyLines == null) {
        break missingId;
      }
      // bind runs before the later ids are checked, so a reply_lines child that lacks its own
      // lines fails here with that inner id, even if later ids are also missing.
      ReplyLinesBinding binding_replyLines = ReplyLinesBinding.bind(replyLines);

      id = R.id.landazo_core_cause_removal;
      TextView causeRemoval = ViewBindings.findChildViewById(root, id);
      if (causeRemoval == null) {
        break missingId;
      }

      id = R.id.landazo_core_view_comment_separator;
      View landazoCoreViewCommentSeparator = ViewBindings.findChildViewById(root, id);
      if (landazoCoreViewCommentSeparator == null) {
        break missingId;
      }

      id = R.id.landazo_view_more_replies;
      View landazoViewMoreReplies = ViewBindings.findChildViewById(root, id);
      if (landazoViewMoreReplies == null) {
        break missingId;
      }
      ConversationInfoBinding binding_landazoViewMoreReplies = ConversationInfoBinding.bind(landazoViewMoreReplies);

      return new CommentHiddenBinding((ConstraintLayout) root, replyLeaf, binding_replyLines,
          causeRemoval, landazoCoreViewCommentSeparator, binding_landazoViewMoreReplies);
    }
    // Reached only through break missingId; getResourceName turns the numeric id into its resource
    // name for the message.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
