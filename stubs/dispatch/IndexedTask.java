// Stand-in for a wrapping task under the invented name dispatch.IndexedTask: kind 27 calls the wrapped callable (the
// holder it is given, a pal h5_2, is kept only).
package dispatch;

import java.util.concurrent.Callable;

public final class IndexedTask implements Callable<Object> {
    private final int kind;
    private final Callable<?> callable;
    private final Object holder;

    public IndexedTask(int kind, Callable<?> callable, Object holder) {
        this.kind = kind;
        this.callable = callable;
        this.holder = holder;
    }

    @Override
    public Object call() throws Exception {
        return callable.call();
    }
}
