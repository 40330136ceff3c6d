// Stand-in for the Airship React Native plugin's result callback under the name R8 gave it (Airship is not served): hands a
// pending result's value on to the JS call's result (kind 1, the one the code makes).
package androidx.fragment.app;

import core.ResultHolder;
import java.util.function.Consumer;

public final class h_2 implements Consumer<Object> {
    private final ResultHolder callback;

    public h_2(ResultHolder callback, int kind) {
        this.callback = callback;
    }

    @Override
    public void accept(Object value) {
        callback.set(value);
    }
}
