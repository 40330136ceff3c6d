// Stand-in for the Sentry SDK's scope observer under the invented name the code calls (Sentry is not in the build):
// e = one tag set, a = the whole tag map.
package io.sentry;

import java.util.Map;

public interface m0_2 {
    void e(String key, String value);

    void a(Map tags);
}
