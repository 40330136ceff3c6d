package comment.creation;

import kotlin.Unit;

import landaZo.core.presentation.flow.comment.CommentCreationFragment;

/** The comment field's on-text-changed callback: the post button follows the text. */
public final class CommentTextChangeCallback implements vo.a_2<Unit> {
    public final CommentCreationFragment fragment;

    public CommentTextChangeCallback(CommentCreationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Unit invoke() {
        fragment.updatePostButtonState();
        return Unit.INSTANCE;
    }
}
