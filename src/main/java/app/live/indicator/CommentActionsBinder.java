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
 * colour, and the tap, which shows more replies while some are not loaded or hidden, and hides them otherwise. A
 * single-level list shows no replies, so the row is hidden there; so is it for a comment without replies.
 * The seven-argument form also says whether a replies page is loading (the progress shows instead of the arrow).
 */
public final class CommentActionsBinder {
    /** What the merged click class (kind 23) reads: the comment, whether its replies are all shown, the two
     *  actions, the progress colour and the row's views. */
    public final Comment comment;
    public final boolean repliesExpanded;
    public final Function0<?> collapseReplies;
    public final Function0<?> loadReplies;
    public final int progressColor;
    public final app.ui.binding.ConversationInfoBinding binding;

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
        // Hidden replies count as not shown: the control offers them again.
        for (Comment reply : comment.getReplies()) if (reply.isHide()) remaining++;
        root.setVisibility(isSingleLevel || total <= 0 ? View.GONE : View.VISIBLE);
        boolean more = remaining > 0;
        this.comment = comment;
        this.repliesExpanded = !more;
        this.collapseReplies = hideReplies;
        this.loadReplies = showReplies;
        this.progressColor = color;
        this.binding = new app.ui.binding.ConversationInfoBinding(root, text, null, null, null, null, progress, null, arrow);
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
