// Stand-in for Play services measurement internals: the measurement root holding its components under the name the code calls (not served): only the members the code calls.
package app.config;

import android.content.Context;
import java.util.concurrent.atomic.AtomicInteger;

public class AnalyticsCore {
    public final Context context;
    public final long startTime = System.currentTimeMillis();
    /** An app id set by the caller in place of the manifest's (none here). */
    public String appIdOverride;
    public final MeasurementConfig config;
    public final MeasurementLog log = new MeasurementLog();
    public final WorkScheduler scheduler = new WorkScheduler();
    /** Components created (each constructor counts itself) and components initialized. */
    public int expectedCount;
    public final AtomicInteger initializedCount = new AtomicInteger();
    public boolean initialized;
    public final MeasurementUtils utils;
    public final MeasurementPreferences preferences;
    public final EventManager eventManager;
    public final SessionManager sessionManager;
    public EnvironmentInfo environment;
    public AppIdentity identity;
    public LocalStore localStore;
    public ServiceClient serviceClient;

    public AnalyticsCore(Context context) {
        this.context = context;
        config = new MeasurementConfig(context);
        utils = new MeasurementUtils(this);
        preferences = new MeasurementPreferences(this);
        eventManager = new EventManager(this);
        sessionManager = new SessionManager();
    }

    public static void checkComponent(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }

    public static void checkInitialized(Object component) {
        checkComponent(component);
    }

    public static void checkActive(Object component) {
        checkComponent(component);
    }

    public AppIdentity getIdentity() {
        checkComponent(identity);
        return identity;
    }

    public ServiceClient getServiceClient() {
        checkComponent(serviceClient);
        return serviceClient;
    }

    public void verifyUtils() {
        checkInitialized(utils);
    }

    /** Uploads need the network permissions and the measurement receiver. */
    public boolean isUploadPossible() {
        return utils.hasPermission("android.permission.INTERNET") && utils.hasPermission("android.permission.ACCESS_NETWORK_STATE")
                && MeasurementUtils.isReceiverEnabled(context);
    }

    /** On unless the stored flag or the manifest turns it off. */
    public boolean isMeasurementEnabled() {
        Boolean stored = preferences.getMeasurementEnabledFlag();
        return stored != null ? stored : !Boolean.FALSE.equals(config.getBoolean("firebase_analytics_collection_enabled"));
    }
}
