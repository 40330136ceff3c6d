package comment.creation;

import android.text.Editable;
import android.view.View;
import android.widget.TextView;

import app.mention.ReplaceableSpanModel;
import app.ui.binding.CommentListBinding;

import kotlin.Unit;

import landaZo.core.domain.appenum.ContentType;
import landaZo.core.domain.model.UserMention;
import landaZo.core.presentation.flow.comment.CommentCreationFragment;
import landaZo.core.presentation.flow.comment.mentions.SpannableEditText;

/**
 * The comment creation screen's smaller callbacks, picked by kind: 0 the
 * publisher name under the article, 1 the loading overlay, 2 a text put into the comment field, 3 the camera
 * button, 5 a mention picked from the list, 6 the comment text changed.
 */
public final class CommentCreationCallback implements vo.l<Object, Unit> {
    public final CommentCreationFragment fragment;
    public final int kind;

    public CommentCreationCallback(CommentCreationFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object value) {
        CommentListBinding binding = (CommentListBinding) fragment.getBinding();
        CreateCommentViewModel viewModel = ((CreateCommentViewModel) (CommentCreationHost) fragment.getViewModel()).getInputs();
        SpannableEditText commentText = (SpannableEditText) binding.actionPanel.contentView;
        switch (kind) {
            case 0:
                binding.headerBinding.secondaryText.setText((String) value);
                break;
            case 1:
                binding.frame.setVisibility(Boolean.TRUE.equals(value) ? View.VISIBLE : View.GONE);
                break;
            case 2:
                if (value != null) {
                    commentText.setText((Editable) value);
                }
                break;
            case 3:
                binding.avatarTop.setVisibility(Boolean.TRUE.equals(value) ? View.VISIBLE : View.GONE);
                break;
            case 5: {
                // The "@" typed before the caret starts the mention: it is replaced by the user's name, marked
                // as a mention, and the view model parses the text again.
                UserMention mention = (UserMention) value;
                Editable text = commentText.getText();
                int end = commentText.getSelectionEnd();
                int start = text == null || end <= 0 ? -1 : text.toString().lastIndexOf('@', end - 1);
                if (start < 0) {
                    viewModel.onAction(OnAddMentionFailed.INSTANCE);
                    break;
                }
                String shown = "@" + mention.getDisplayName();
                text.replace(start, end, shown + " ");
                commentText.addMentionSpan(new ReplaceableSpanModel(mention.getId(), mention.getId(), mention.getDisplayName(),
                        ContentType.USER_MENTION), start, start + shown.length());
                viewModel.onAction(new OnTextUpdated(text));
                viewModel.getMentionsFlow().setValue(java.util.Collections.emptyList());
                break;
            }
            default:
                // the comment text changed: the view model keeps the draft, the post button follows
                if (value != null) {
                    viewModel.onAction(new OnTextSpanChanged((Editable) value));
                }
                fragment.updatePostButtonState();
                break;
        }
        return Unit.INSTANCE;
    }
}
