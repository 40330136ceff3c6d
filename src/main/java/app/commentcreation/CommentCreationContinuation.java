/*
 * Resume state for CommentCreationViewModel.sendTypingEvent: invokeSuspend stores the resumed
 * result and re-enters that method with this object.
 */
package app.commentcreation;

import po.c;

public final class CommentCreationContinuation extends c {
    public int label;
    public Object result;
    public final CommentCreationViewModel owner;

    public CommentCreationContinuation(CommentCreationViewModel owner, no.d completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the top bit of label follows Kotlin's continuation convention for marking a
        // resumed call as opposed to a fresh one.
        this.label |= 0x80000000;
        return this.owner.sendTypingEvent(this);
    }
}
