// Stand-in for the measurement SDK's flag registry under the invented name app.config.FlagRegistry (Play services are
// not served): the registered flags (none here).
package app.config;

import java.util.Collections;
import java.util.List;

public final class FlagRegistry {
    public static final List<Object> flags = Collections.emptyList();
}
