// Stand-in for React Native's ResourceDrawableIdHelper under the invented name cache.SharedCache (react-android is not
// served): the process-wide cache of drawable ids by name.
package cache;

import java.util.HashMap;
import java.util.Map;

public final class SharedCache {
    private static SharedCache instance;
    public final Map<String, Integer> entries = new HashMap<>();

    public static synchronized SharedCache getInstance() {
        if (instance == null) instance = new SharedCache();
        return instance;
    }
}
