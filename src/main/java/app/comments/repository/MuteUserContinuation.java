/*
 * Resume holder for UserSessionManager.login. On resume it stores the value in result, sets
 * label's top bit and calls login(null, this). This class never writes userSession or user.
 */
package app.comments.repository;

import landaZo.core.domain.model.User;

public final class MuteUserContinuation extends po.c {
    public int label;
    public final UserSessionManager sessionManager;
    public Object result;
    public UserSessionManager userSession;
    public User user;
    public MuteUserContinuation(UserSessionManager userSessionManager, no.d frame) {
        super(frame);
        this.sessionManager = userSessionManager;
    }
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return sessionManager.login(null, this);
    }
}
