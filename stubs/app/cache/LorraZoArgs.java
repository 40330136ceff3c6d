// Stand-in for the image pipeline's buffered disk cache under the name the code calls (app.cache.LorraZoArgs; Fresco
// is not served): an in-memory staging area (buffer) in front of a disk store (store).
package app.cache;

import java.util.LinkedHashMap;
import java.util.Map;

public final class LorraZoArgs {
    public final Staging buffer = new Staging();
    public final Object store;

    public LorraZoArgs(Object store) {
        this.store = store;
    }

    /** Values written but not yet on disk, by key. */
    public static final class Staging {
        public final Map<Object, Object> entries = new LinkedHashMap<>();

        public synchronized void clearAll() {
            entries.clear();
        }
    }
}
