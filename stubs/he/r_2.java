// Stand-in for Play services' Task (a completed task) under the name the code calls (not served): only the members the code calls.
package he;

import java.util.concurrent.Executor;

public class r_2 extends g_2 {
    public final Object result;

    public r_2(Object result) {
        this.result = result;
        finish(result, null);
    }

    @Override
    public Object resultOrNull() {
        return result;
    }

    public r_2 d(Executor executor, Runnable listener) {
        executor.execute(listener);
        return this;
    }
}
