/*
 * Resume holder for UserSessionManager.resolveUser. On resume it saves the value in result, sets
 * label's top bit and calls resolveUser(null, false, this). This class never writes state, flag,
 * key or mutex.
 */
package app.comments.repository;

public final class ReportContinuation extends po.c {
    public Object state;
    public boolean flag;
    public Object result;
    public int label;
    public String key;
    public kotlinx.coroutines.sync.Mutex mutex;
    public final UserSessionManager sessionManager;
    public ReportContinuation(UserSessionManager userSessionManager, no.d frame) {
        super(frame);
        this.sessionManager = userSessionManager;
    }
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return sessionManager.resolveUser(null, false, this);
    }
}
