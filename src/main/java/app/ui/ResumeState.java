/*
 * Keeps a lock, a string, a flag and the manager for SessionRecoveryManager.recoverSession;
 * invokeSuspend stores the result, sets label's sign bit and re-enters recoverSession with itself.
 */
package app.ui;

public final class ResumeState extends po.c {

    public String spilledString;

    public boolean spilledFlag;

    public Object result;

    public int label;

    public SessionRecoveryManager spilledManager;

    public kotlinx.coroutines.sync.Mutex lock;

    public final SessionRecoveryManager manager;

    public ResumeState(SessionRecoveryManager sessionRecoveryManager, no.d continuation) {
        super(continuation);
        this.manager = sessionRecoveryManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.manager.recoverSession(this);
    }
}
