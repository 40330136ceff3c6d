// Stand-in for Play services measurement internals: the upload service's controller (its components, pending tasks and stored app descriptors) under the invented name the code calls (not served): only the members the code calls.
package app.config;

import android.content.Context;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds shared measurement state for upload components: tasks in pendingTasks run in order only
 * after onComponentsReady sets ready, with the list detached first so each batch runs once, and
 * user properties are kept per app id in plain maps, with the descriptor argument unused.
 */
public class UploadController {
    public final Context context;
    public final WorkScheduler scheduler = new WorkScheduler();
    public final MeasurementLog log = new MeasurementLog();
    public final MeasurementConfig config;
    public final clock.DefaultTimeSource clock = new clock.DefaultTimeSource();
    public ConfigProvider configProvider = new ConfigProvider();
    public PlaybackService playbackService;
    public MeasurementDatabase database;
    public UploadPreferences preferences;
    public UploadUtils uploadUtils;
    public UploadValidator validator;
    public UploadSessionStore sessionStore;
    public UploadAlarm alarm;
    public int initializedComponents;
    public int totalComponents;
    public boolean initialized;
    public boolean ready;
    public List<Runnable> pendingTasks;
    public final Map<String, AppDescriptor> descriptors = new HashMap<>();
    /** User properties by app id. */
    public final Map<String, Map<String, Object>> properties = new HashMap<>();

    public UploadController(Context context) {
        this.context = context;
        this.config = new MeasurementConfig(context);
    }

    public WorkScheduler getScheduler() {
        return scheduler;
    }

    public MeasurementConfig getConfig() {
        return config;
    }

    public MeasurementLog getLog() {
        return log;
    }

    public clock.DefaultTimeSource getClock() {
        return clock;
    }

    public static void checkRegistered(Object component) {
        if (component == null) throw new IllegalStateException("Upload Component not created");
    }

    public void checkReady() {
        if (!initialized) throw new IllegalStateException("UploadController is not initialized");
    }

    public void onComponentsReady() {
        ready = true;
        runPendingTasks();
    }

    /** Runs the queued tasks in order once the components are ready. */
    public void runPendingTasks() {
        if (!ready || pendingTasks == null) return;
        List<Runnable> tasks = pendingTasks;
        pendingTasks = null;
        for (Runnable task : tasks) task.run();
    }

    public AppDescriptor getAppDescriptor(String appId) {
        return descriptors.get(appId);
    }

    public void setProperty(PropertyUpdate update, AppDescriptor descriptor) {
        properties.computeIfAbsent(update.appId, k -> new HashMap<>()).put(update.value.name, update.value.getValue());
    }

    public void removeProperty(PropertyUpdate update, AppDescriptor descriptor) {
        properties.computeIfAbsent(update.appId, k -> new HashMap<>()).remove(update.value.name);
    }
}
