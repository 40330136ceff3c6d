/*
 * Saves the resumed value and calls submitter.submitComment again with null and itself; L$0 to L$5
 * are public slots, with L$5 typed as Comment.
 */
package app.comments2;

import landaZo.core.domain.model.Comment;

public final class CommentRankContinuation extends po.c {
    public int label;
    public Object L$0;
    public Object L$1, L$2, L$3, L$4;
    public Comment L$5;
    public Object result;
    public final CommentSubmitter submitter;

    public CommentRankContinuation(CommentSubmitter submitter, no.d continuation) {
        super(continuation);
        this.submitter = submitter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the top bit of label is set: 1 becomes -2147483647.
        this.label |= Integer.MIN_VALUE;
        return this.submitter.submitComment(null, this);
    }
}
