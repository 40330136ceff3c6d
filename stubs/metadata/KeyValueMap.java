// Stand-in for Crashlytics' key-value map under the invented name metadata.KeyValueMap (Firebase is not served).
package metadata;

import java.util.HashMap;
import java.util.Map;

public final class KeyValueMap {
    public final Map<String, String> entries = new HashMap<>();
}
