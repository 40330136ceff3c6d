// Stand-in for Play services' Task implementation under the invented name the code calls (not served): completes once
// (result, error or cancel) under its lock, then runs its listeners.
package taskimpl;

import java.util.ArrayList;
import java.util.List;

public class SimpleTask {
    public final Object lock = new Object();
    public boolean complete;
    public boolean canceled;
    public Exception error;
    public Object result;
    public final List<Runnable> listeners = new ArrayList<>();

    public void notifyListeners() {
        for (Runnable listener : listeners) listener.run();
    }

    public boolean trySetResult(Object value) {
        synchronized (lock) {
            if (complete) return false;
            complete = true;
            result = value;
            lock.notifyAll();
            notifyListeners();
            return true;
        }
    }
}
