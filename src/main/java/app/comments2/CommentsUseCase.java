/*
 * Extends context.CoroutineBase and adds one CommentRepository, which is passed to c1.u with its
 * name before being stored; no other behaviour is declared here.
 */
package app.comments2;

import ag.c1;

import app.comments.repository.CommentRepository;

public final class CommentsUseCase extends context.CoroutineBase {
    public final CommentRepository commentRepository;

    public CommentsUseCase(CommentRepository commentRepository) {
        super();
        c1.u(commentRepository, "commentRepository");
        this.commentRepository = commentRepository;
    }
}
