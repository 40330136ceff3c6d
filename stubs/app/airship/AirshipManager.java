// Stand-in for the Airship SDK's process-wide manager under the invented name the code calls (Airship is not served): the one instance, made under the lock, with the application context.
package app.airship;

public final class AirshipManager {
    public static final Object lock = new Object();
    public static AirshipManager instance;
    public final android.content.Context context;
    public final app.flow2.ContextHolder contextHolder;

    public AirshipManager(android.content.Context context, app.flow2.ContextHolder contextHolder) {
        this.context = context;
        this.contextHolder = contextHolder;
    }
}
