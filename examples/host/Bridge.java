/*
 * Plays the JavaScript side of a React Native bridge inside a Robolectric run. The constructor
 * installs a JS-module handler that records each native call into JS as an event text, then
 * collects the native modules and view managers of every package the app lists. call finds a
 * @ReactMethod by reflection, converts JSON arguments to its parameter types, and passes recording
 * Promise and Callback objects. It then waits for a settlement or, when asked, for a matching
 * event. Names that only a view manager holds go to callView. Scripted replies registered through
 * onCall are run by react on a separate thread when an event text matches.
 */
package host;

import android.app.Activity;
import dg.JobUtils;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.app.AppCompatActivity;
import com.facebook.react.uimanager.ThemedReactContext;
import com.facebook.react.uimanager.ViewManager;
import com.facebook.react.uimanager.annotations.ReactProp;
import org.robolectric.Robolectric;
import com.cellit.cellitnews.wrgb.MainApplication;
import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.bridge.ReadableMap;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import org.json.JSONArray;
import org.json.JSONObject;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLooper;

/** Does the JavaScript side's part: loads the app's packages and calls their modules as the bridge would. */
public final class Bridge {
    /**
     * Every module and view manager is created with this context, so each of their JS-module calls
     * reaches the handler set in the constructor.
     */
    public final ReactApplicationContext context;
    /**
     * Appended from the calling thread and from reply threads; readers must synchronize on this
     * list, as call and react do.
     */
    public final List<String> events = new ArrayList<>();
    /**
     * Keyed by getName, so a later package's module replaces an earlier one of the same name.
     */
    private final Map<String, NativeModule> modules = new LinkedHashMap<>();
    private final Map<String, ViewManager> viewManagers = new LinkedHashMap<>();
    /**
     * Filled by "create"; a "prop" or "command" on a tag never created passes a null view.
     */
    private final Map<Integer, View> views = new LinkedHashMap<>();
    /**
     * Each entry is {text, module, method, args}, used at most once, and guarded by synchronizing
     * on the list.
     */
    private final List<Object[]> reactions = new ArrayList<>();

    public Bridge(MainApplication app) {
        context = new ReactApplicationContext(app);
        // Each method called on a JS-module proxy lands here.
        context.setJSModuleHandler((proxy, method, args) -> {
            // Calls declared on Object are answered directly and never recorded; toString answers
            // "JS".
            if (method.getDeclaringClass() == Object.class) return method.getName().equals("toString") ? "JS" : 0;
            // For example, emit with args ("x", 1) gives "emit [x, 1]", and a no-argument method
            // gives "name null" because Arrays.toString(null) is "null".
            String event = method.getName() + " " + Arrays.toString(args);
            synchronized (events) {
                events.add(event);
            }
            // The event is recorded before react runs, so it precedes the reply's own "JS ..."
            // entry in the list.
            react(event);
            return null;
        });
        for (ReactPackage reactPackage : app.getPackages()) {
            for (NativeModule module : reactPackage.createNativeModules(context)) {
                modules.put(module.getName(), module);
            }
            for (ViewManager manager : reactPackage.createViewManagers(context)) {
                viewManagers.put(manager.getName(), manager);
            }
        }
    }

    /** JS's answer to a call of a JS function: when the native side calls one whose event holds text, JS calls module.method(args). */
    public void onCall(String text, String moduleName, String methodName, JSONArray args) {
        // The list is shared with react, which runs on native threads.
        synchronized (reactions) {
            reactions.add(new Object[] {text, moduleName, methodName, args});
        }
    }

    /** As JS does, the answer comes later on JS's own thread: once the native thread that called JS waits (15 s at most). */
    private void react(String event) {
        Object[] reaction = null;
        synchronized (reactions) {
            // The first registered reply whose text occurs in the event wins; when none matches,
            // remove(null) changes nothing.
            for (Object[] r : reactions) if (reaction == null && event.contains((String) r[0])) reaction = r;
            reactions.remove(reaction);
        }
        if (reaction == null) return;
        Object[] r = reaction;
        // This is the native thread that called into JS; the reply thread watches its state.
        Thread caller = Thread.currentThread();
        new Thread(() -> {
            String result;
            try {
                // Polls every 5 ms until the caller blocks in WAITING. If it never does, the reply
                // still runs once 15 s have passed.
                for (long until = System.currentTimeMillis() + 15000; caller.getState() != Thread.State.WAITING && System.currentTimeMillis() < until; ) Thread.sleep(5);
                result = call((String) r[1], (String) r[2], (JSONArray) r[3]);
            } catch (Exception e) {
                // A failing reply is recorded as the exception's text rather than thrown.
                result = e.toString();
            }
            synchronized (events) {
                events.add("JS " + r[1] + "." + r[2] + " -> " + result);
            }
        }, "JS").start();
    }

    public NativeModule module(String name) {
        return modules.get(name);
    }

    /** Calls module.method with JSON arguments; returns what came back: "resolve v", "reject code message", "callback [..]". */
    public String call(String moduleName, String methodName, JSONArray args) throws Exception {
        // Passes awaited as null, so no event is waited for.
        return call(moduleName, methodName, args, false);
    }

    /** As call; with awaitEvent, a method that answers through events only is waited for until an event comes (15 s at most). */
    public String call(String moduleName, String methodName, JSONArray args, boolean awaitEvent) throws Exception {
        // The empty text is contained in every event, so true waits for any event at all.
        return call(moduleName, methodName, args, awaitEvent ? "" : null);
    }

    /** As call; a method that answers through events only is waited for until an event holding awaited comes after the call (15 s at most; "": any, null: none). */
    public String call(String moduleName, String methodName, JSONArray args, String awaited) throws Exception {
        NativeModule module = modules.get(moduleName);
        // A module name takes precedence over a view manager of the same name.
        if (module == null && viewManagers.containsKey(moduleName)) return callView(viewManagers.get(moduleName), methodName, args);
        if (module == null) return "no module " + moduleName;
        Method target = null;
        // getMethods includes inherited public methods; if several annotated overloads share the
        // name, the last one found is used.
        for (Method m : module.getClass().getMethods()) {
            if (m.getName().equals(methodName) && m.isAnnotationPresent(ReactMethod.class)) target = m;
        }
        if (target == null) return "no method " + moduleName + "." + methodName;
        // The first settlement releases the wait; later ones are still added to results.
        CountDownLatch settled = new CountDownLatch(1);
        List<String> results = new ArrayList<>();
        Object[] values = new Object[target.getParameterCount()];
        int next = 0;
        boolean waits = false;
        // JSON arguments feed only the non-Promise, non-Callback parameters, in order. For (String
        // id, int n, Promise p) with args ["a"], the values are "a", 0 (missing becomes
        // JSONObject.NULL), and a RecordingPromise.
        for (int i = 0; i < values.length; i++) {
            Class<?> type = target.getParameterTypes()[i];
            if (type == Promise.class) {
                values[i] = new RecordingPromise(results, settled);
                waits = true;
            } else if (type == Callback.class) {
                values[i] = (Callback) out -> {
                    results.add("callback " + new JSONArray(Arrays.asList(out)));
                    settled.countDown();
                };
                waits = true;
            } else {
                values[i] = convert(type, next < args.length() ? args.get(next) : JSONObject.NULL);
                next++;
            }
        }
        // The event count is taken before the invoke, so only events raised by this call can end
        // the wait.
        int seen;
        synchronized (events) {
            seen = events.size();
        }
        // Runs on the caller's thread; an exception from the method propagates wrapped in
        // InvocationTargetException.
        Object returned = target.invoke(module, values);
        // Event waiting applies only to methods that have neither a Promise nor a Callback.
        if (!waits && awaited != null) {
            long until = System.currentTimeMillis() + 15000;
            while (System.currentTimeMillis() < until) {
                synchronized (events) {
                    if (events.subList(seen, events.size()).stream().anyMatch(e -> e.contains(awaited))) break;
                }
                // Runs main-looper work posted so far, then sleeps so that other threads can emit.
                ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS);
                Thread.sleep(10);
            }
        }
        // A void method gives "return null".
        if (!waits) return "return " + returned;
        long deadline = System.currentTimeMillis() + 15000;
        // Checks the latch every 10 ms for up to 15 s, and runs posted main-looper work only when
        // this thread is the main looper's thread.
        while (!settled.await(10, TimeUnit.MILLISECONDS) && System.currentTimeMillis() < deadline) {
            if (Looper.myLooper() == Looper.getMainLooper()) ShadowLooper.idleMainLooper();
        }
        synchronized (results) {
            // Gives "pending" when nothing settled in time; several settlements are joined with ";
            // ".
            return results.isEmpty() ? "pending" : String.join("; ", results);
        }
    }

    /**
     * A view manager as the JS renderer drives it: "create" [tag] makes the view and puts it in a host
     * activity (the current activity), "prop" [tag, name, value] calls its @ReactProp setter,
     * "command" [tag, name, args] dispatches a command; each returns the texts the view then shows.
     */
    @SuppressWarnings("unchecked")
    private String callView(ViewManager manager, String methodName, JSONArray args) throws Exception {
        // Every branch reads the tag from args[0]; a missing or non-integer tag throws
        // JSONException.
        int tag = args.getInt(0);
        if (methodName.equals("create")) {
            // A native view may lay itself out on every frame (LayoutFrameCallback re-posts itself): frames then come
            // only as the clock moves (16 ms each), so that idling the main looper ends.
            ShadowChoreographer.setPaused(true);
            ShadowChoreographer.setFrameDelay(java.time.Duration.ofMillis(16));
            // Reuses the current activity; one is built and set only when none exists yet.
            Activity activity = context.getCurrentActivity();
            if (activity == null) {
                activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
                context.setCurrentActivity(activity);
            }
            View view = manager.createView(new ThemedReactContext(context, activity));
            // Setting the id to the tag lets the view be found by findViewById.
            view.setId(tag);
            ((ViewGroup) activity.findViewById(android.R.id.content)).addView(view, new ViewGroup.LayoutParams(1080, 1600));
            views.put(tag, view);
        } else if (methodName.equals("prop")) {
            // Every @ReactProp setter with the given name is called as (view, value), with the
            // value converted to the setter's second parameter type.
            for (Method m : manager.getClass().getMethods()) {
                ReactProp prop = m.getAnnotation(ReactProp.class);
                if (prop != null && prop.name().equals(args.getString(1))) {
                    m.invoke(manager, views.get(tag), convert(m.getParameterTypes()[1], args.get(2)));
                }
            }
        } else if (methodName.equals("command")) {
            // An unknown command name yields a null id, which is sent on as the text "null".
            Object id = manager.getCommandsMap().get(args.getString(1));
            // A missing or non-array third argument is replaced by an empty array.
            manager.receiveCommand(views.get(tag), String.valueOf(id), JobUtils.toWritableArray(args.optJSONArray(2) == null ? new JSONArray() : args.getJSONArray(2)));
        } else {
            return "no method " + manager.getName() + "." + methodName;
        }
        // Five rounds of 20 ms let the view's posted work and the paused 16 ms frames run before
        // its texts are read.
        for (int i = 0; i < 5; i++) {
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
        }
        // Lists the non-empty texts of visible TextViews in the view's subtree.
        return "view " + tag + " " + HostExample.texts(views.get(tag));
    }

    private static Object convert(Class<?> type, Object json) throws Exception {
        // JSON null becomes false for boolean, 0 for the other primitives, and null for object
        // types.
        if (json == JSONObject.NULL) return type == boolean.class ? false : type.isPrimitive() ? 0 : null;
        if (type == int.class || type == Integer.class) return ((Number) json).intValue();
        if (type == double.class || type == Double.class) return ((Number) json).doubleValue();
        if (type == float.class || type == Float.class) return ((Number) json).floatValue();
        // Boolean values pass through unchanged.
        if (type == boolean.class || type == Boolean.class) return json;
        if (type == ReadableMap.class) return JobUtils.toWritableMap((JSONObject) json);
        if (type == ReadableArray.class) return JobUtils.toWritableArray((JSONArray) json);
        // Every other type, String included, gets the JSON value's text; the number 5 becomes "5"
        // and an object becomes its JSON text.
        return json.toString();
    }

    /**
     * Shares the results list and latch with the call that created it, turning each settlement
     * into a text.
     */
    private static final class RecordingPromise implements Promise {
        private final List<String> results;
        private final CountDownLatch settled;

        RecordingPromise(List<String> results, CountDownLatch settled) {
            this.results = results;
            this.settled = settled;
        }

        private void settle(String result) {
            // Settlements may come from any thread, so the list is locked here and when call reads
            // it.
            synchronized (results) {
                results.add(result);
            }
            settled.countDown();
        }

        /**
         * Readable maps and arrays print as they are, and other values go through JSONObject.wrap,
         * so 3 becomes "resolve 3".
         */
        @Override public void resolve(Object value) { settle("resolve " + (value instanceof ReadableMap || value instanceof ReadableArray ? value : JSONObject.wrap(value))); }
        @Override public void reject(String code, String message) { settle("reject " + code + ": " + message); }
        @Override public void reject(String code, Throwable t) { settle("reject " + code + ": " + t); }
        /**
         * Only the message is recorded; the throwable is dropped from the text.
         */
        @Override public void reject(String code, String message, Throwable t) { settle("reject " + code + ": " + message); }
        @Override public void reject(Throwable t) { settle("reject " + t); }
    }
}
