/*
 * Resume holder for LoginStateHandler.loginAndNotify. invokeSuspend keeps the incoming value in
 * result, sets the sign bit of label, then calls loginAndNotify(null, this) and returns that
 * value.
 */
package app.comments.repository;

public final class LoginAndNotifyContinuation extends po.c {
    public LoginStateHandler handler;
    public int label;
    public final LoginStateHandler loginStateHandler;

    public Object result;

    public LoginAndNotifyContinuation(LoginStateHandler loginStateHandler, no.d frame) {
        super(frame);
        this.loginStateHandler = loginStateHandler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return loginStateHandler.loginAndNotify(null, this);
    }
}
