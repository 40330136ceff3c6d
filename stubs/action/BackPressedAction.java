// Stand-in for Play services ads' internal services holder under the name the code calls (not served): the error reporter
// (kept in memory) and the ad utilities (an identifier from the package and version).
package action;

import android.content.Context;
import java.util.ArrayList;
import java.util.List;

public final class BackPressedAction {
    public static final BackPressedAction INSTANCE = new BackPressedAction();

    public final Reporter reporter = new Reporter();
    public final AdUtils adUtils = new AdUtils();

    public static final class Reporter {
        public final List<String> reported = new ArrayList<>();

        public void reportError(String where, Throwable error) {
            reported.add(where + ": " + error);
        }

        public void recordError(String where, Throwable error) {
            reported.add(where + ": " + error);
        }
    }

    public static final class AdUtils {
        public String getIdentifier(Context context, String version) {
            String packageName = context == null ? "" : context.getPackageName();
            return java.util.UUID.nameUUIDFromBytes((packageName + ":" + version).getBytes()).toString();
        }
    }
}
