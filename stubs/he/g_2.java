// Stand-in for Play services' Task under the invented name the code calls (not served): the stand-in's tasks are
// complete at once (as tasks.ResultTask too); j and k (continueWithTask, continueWith) pass the result on (the continuation is not a known type here).
package he;

import java.util.concurrent.Executor;

public abstract class g_2 extends tasks.ResultTask {
    public abstract Object resultOrNull();

    /** r isSuccessful, n/o getResult, m getException: the stand-in's tasks finish with their result. */
    public boolean r() {
        return true;
    }

    public Object n() {
        return resultOrNull();
    }

    public Object o() {
        return resultOrNull();
    }

    public Exception m() {
        return null;
    }

    public r_2 j(Executor executor, Object continuation) {
        return new r_2(resultOrNull());
    }

    public r_2 k(Executor executor, Object continuation) {
        return new r_2(resultOrNull());
    }
}
