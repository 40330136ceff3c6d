// Stand-in for the Airship React Native plugin's lazy holder of one SDK part (Airship is not served).
package proxy;

import java.util.function.Supplier;

public class Holder<T> {
    private final Supplier<T> supplier;
    private T value;

    public Holder(Supplier<T> supplier) {
        this.supplier = supplier;
    }

    public synchronized T provider() {
        if (value == null) value = supplier.get();
        return value;
    }
}
