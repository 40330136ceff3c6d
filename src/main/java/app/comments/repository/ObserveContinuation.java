/*
 * Resume holder for UserSessionManager.getUserId. It saves the resumed value in result, sets the
 * top bit of label, then calls getUserId(this) and returns that result.
 */
package app.comments.repository;

public final class ObserveContinuation extends po.c {
    public int label;
    public final UserSessionManager sessionManager;
    public Object result;
    public ObserveContinuation(UserSessionManager userSessionManager, no.d frame) {
        super(frame);
        this.sessionManager = userSessionManager;
    }
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return sessionManager.getUserId(this);
    }
}
