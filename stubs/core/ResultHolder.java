// Stand-in for the Airship SDK's pending result (Airship is not served), under the name the code calls: a value set once,
// handed to the listeners that wait for it.
package core;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

public final class ResultHolder {
    private final List<Consumer<Object>> listeners = new ArrayList<>();
    private boolean done;
    private Object value;

    public synchronized void set(Object result) {
        if (done) return;
        done = true;
        value = result;
        for (Consumer<Object> l : listeners) l.accept(result);
    }

    public synchronized void onResult(Consumer<Object> listener) {
        if (done) listener.accept(value);
        else listeners.add(listener);
    }
}
