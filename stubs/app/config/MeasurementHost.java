// Stand-in for Play services measurement internals: the measurement host the referrer task logs campaigns to (kept in memory) under the name the code calls (not served): only the members the code calls.
package app.config;

import android.os.Bundle;
import java.util.*;

public class MeasurementHost {
    public final MeasurementUtils utils = new MeasurementUtils();
    public final Config config = new Config();
    public final Tracker campaignTracker = new Tracker();
    public final List<Object[]> events = new ArrayList<>();
    public final Map<String, Object> userProperties = new HashMap<>();

    public void checkOnWorkerThread() {
    }

    public MeasurementUtils getUtils() {
        return utils;
    }

    public Config getConfig() {
        return config;
    }

    public MeasurementLog getLog() {
        return utils.log;
    }

    public void logEvent(String origin, String name, Bundle params) {
        events.add(new Object[]{origin, name, params});
    }

    public void setUserProperty(String origin, String name, Object value, boolean fromApp) {
        userProperties.put(name, value);
    }

    public static class Config {
        public final Set<String> enabled = new HashSet<>();

        public boolean isEnabled(String appId, String flag) {
            return enabled.contains(flag);
        }
    }

    public static class Tracker {
        public void track(Bundle params, String origin) {
        }
    }
}
