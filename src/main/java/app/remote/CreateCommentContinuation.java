/*
 * Carries CommentRemoteDataSource.createComment across a pause, keeping a CommentRemoteMapper in
 * savedMapper. invokeSuspend records the result, sets label's top bit and re-enters createComment
 * with null arguments and itself.
 */
package app.remote;

import mapper.CommentRemoteMapper;

public final class CreateCommentContinuation extends po.c {
    public CommentRemoteMapper savedMapper;
    public final CommentRemoteDataSource owner;
    public int label;
    public Object result;

    public CreateCommentContinuation(CommentRemoteDataSource owner, no.d continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // OR with Integer.MIN_VALUE sets only bit 31, so the lower 31 bits of label keep their
        // value.
        this.label |= Integer.MIN_VALUE;
        return this.owner.createComment(null, null, this);
    }
}
