package app.conversation.actions;

import kotlin.coroutines.Continuation;

import po.c;

import app.comments2.AppInitUseCase;

import landaZo.core.domain.model.Comment;

/**
 * Holds the result, label and locals of the config use case's (AppInitUseCase) execute between suspensions.
 */
public final class CommentContinuation extends c {
    public Object result;

    public int label;

    public AppInitUseCase useCase;

    public Comment comment;

    public final AppInitUseCase outer;

    public CommentContinuation(AppInitUseCase outer, Continuation completion) {
        super(completion);

        this.outer = outer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The top bit of label is set before execute is re-entered with this continuation and a
        // null argument.
        this.label |= Integer.MIN_VALUE;

        return this.outer.execute(null, this);
    }
}
