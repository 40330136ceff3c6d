package app.live.indicator;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.cellit.cellitnews.wrgb.R;

import kotlin.jvm.functions.Function0;

import landaZo.core.domain.model.Comment;

/**
 * Binds a comment's "view more replies / hide replies" row (the show-hide replies layout): the text and its
 * colour, and the tap, which shows more replies while some are not loaded and hides them otherwise. A
 * single-level list shows no replies, so the row is hidden there; so is it for a comment without replies.
 * The seven-argument form also says whether a replies page is loading (the progress shows instead of the arrow).
 */
public final class CommentActionsBinder {

    public CommentActionsBinder(ConstraintLayout root, Comment comment, boolean isSingleLevel, int color,
            Function0<?> showReplies, Function0<?> hideReplies) {
        this(root, comment, isSingleLevel, color, showReplies, hideReplies, false);
    }

    public CommentActionsBinder(ConstraintLayout root, Comment comment, boolean isSingleLevel, int color,
            Function0<?> showReplies, Function0<?> hideReplies, boolean loading) {
        TextView text = root.findViewById(R.id.landazo_core_view_more_replies);
        ImageView arrow = root.findViewById(R.id.landazo_core_arrow);
        ProgressBar progress = root.findViewById(R.id.landazo_core_replies_progress);
        int total = comment.getRepliesCount();
        int remaining = total - comment.getAlreadyLoadedCommentRepliesSize();
        root.setVisibility(isSingleLevel || total <= 0 ? View.GONE : View.VISIBLE);
        boolean more = remaining > 0;
        text.setText(more
                ? root.getContext().getString(R.string.landazo_core_view_more_replies, remaining)
                : root.getContext().getString(R.string.landazo_core_hide_replies));
        text.setTextColor(color);
        if (arrow != null) {
            arrow.setColorFilter(color);
            arrow.setRotation(more ? 0f : 180f);
            arrow.setVisibility(loading ? View.GONE : View.VISIBLE);
        }
        if (progress != null) {
            progress.setVisibility(loading ? View.VISIBLE : View.GONE);
        }
        text.setOnClickListener(v -> (more ? showReplies : hideReplies).invoke());
    }
}
