/*
 * Extends CoroutineBase; the constructor only fails fast, through Kotlin's parameter check, when
 * the repository argument is null.
 */
package comment;

import kotlin.jvm.internal.Intrinsics;

import app.comments.repository.CommentRepository;

import context.CoroutineBase;

public final class CommentViewModel extends CoroutineBase {

    public CommentViewModel(CommentRepository commentRepository) {
        Intrinsics.checkNotNullParameter(commentRepository, "commentRepository");
    }
}
