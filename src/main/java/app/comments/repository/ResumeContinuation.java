/*
 * Resume holder for UserSessionManager.getSsoPrimaryKey. It records the resumed value in result,
 * sets the sign bit of label, then calls getSsoPrimaryKey(this) and returns its result.
 */
package app.comments.repository;

public final class ResumeContinuation extends po.c {
    public int label;
    public final UserSessionManager sessionManager;
    public Object result;
    public ResumeContinuation(UserSessionManager userSessionManager, no.d frame) {
        super(frame);
        this.sessionManager = userSessionManager;
    }
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return sessionManager.getSsoPrimaryKey(this);
    }
}
