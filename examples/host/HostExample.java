package host;

import app.di.factory.ApiBaseUrl;
import app.di.factory.ImageBaseUrl;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import org.robolectric.RuntimeEnvironment;
import com.cellit.cellitnews.wrgb.MainApplication;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/**
 * The host example: starts the app under Robolectric and plays the JavaScript side. Each line of the calls
 * file (-Dcalls=FILE, default examples/calls.jsonl) is {"module":..,"method":..,"args":[..]}; it prints
 * each result, the events sent to JS and the activity a call shows with its visible texts.
 */
@RunWith(RobolectricTestRunner.class)
public class HostExample {

    @Test
    public void run() throws Exception {
        MainApplication app = (MainApplication) RuntimeEnvironment.getApplication();
        Bridge bridge = new Bridge(app);
        // The comments SDK's backend runs on this machine (stand-in, loopback) and the SDK's base URL names it; it also
        // serves the images of the image host the comments screens name.
        keystore.AndroidKeyStoreStandIn.install();
        backend.CommentsBackend comments = new backend.CommentsBackend().start();
        comments.addSpot("sp_local", "WRGB");
        ApiBaseUrl.value = comments.url();
        ImageBaseUrl.value = comments.url();
        // The player's servers run here too (stand-ins, loopback): its licence server (which refuses), a DRM licence
        // server holding the key of "movie-1", and the content server for examples/media; "{{drm}}" and "{{media}}"
        // in a call stand for the URLs of the last two.
        licensing.LicenceServer.start();
        licensing.DrmLicenceServer drm = licensing.DrmLicenceServer.start();
        drm.addKey("movie-1", new byte[] {1, 2, 3});
        contentserver.ContentServer media = contentserver.ContentServer.examples();
        String file = System.getProperty("calls");
        if (file == null || file.isEmpty() || file.startsWith("${")) file = "examples/calls.jsonl";
        java.nio.file.Path path = Paths.get(file);
        if (!Files.exists(path)) path = Paths.get(System.getProperty("user.dir"), "..", "..", file);
        String lastEvent = "";
        for (String line : Files.readAllLines(path)) {
            if (line.isBlank() || line.startsWith("#")) continue;
            line = line.replace("{{drm}}", drm.url()).replace("{{media}}", media.url());
            // "{{event.KEY}}" in a call stands for the value of KEY in the event printed last (what JS got from it).
            for (java.util.regex.Matcher ref = java.util.regex.Pattern.compile("\\{\\{event\\.(\\w+)}}").matcher(line); ref.find(); ) {
                java.util.regex.Matcher value = java.util.regex.Pattern.compile("\"" + ref.group(1) + "\":\"?([^\",}]*)").matcher(lastEvent);
                line = line.replace(ref.group(), value.find() ? value.group(1) : "");
            }
            JSONObject call = new JSONObject(line);
            if (call.has("on")) {
                // {"on": text, ...}: JS's answer when the native side calls a JS function whose event holds text.
                bridge.onCall(call.getString("on"), call.getString("module"), call.getString("method"), call.getJSONArray("args"));
                System.out.println("on " + call.getString("on") + ": " + call.getString("module") + "." + call.getString("method"));
                continue;
            }
            String result = bridge.call(call.getString("module"), call.getString("method"), call.optJSONArray("args") == null ? new JSONArray() : call.getJSONArray("args"), awaited(call.opt("awaitEvent")));
            System.out.println(call.getString("module") + "." + call.getString("method") + " -> " + result);
            synchronized (bridge.events) {
                for (String event : bridge.events) {
                    System.out.println("  event " + event);
                    lastEvent = event;
                }
                bridge.events.clear();
            }
            Intent started = Shadows.shadowOf(app).getNextStartedActivity();
            if (started != null && started.getComponent() != null) {
                @SuppressWarnings("unchecked")
                Class<? extends Activity> type;
                try {
                    type = (Class<? extends Activity>) Class.forName(started.getComponent().getClassName());
                } catch (ClassNotFoundException notBuilt) {
                    System.out.println("  starts " + started.getComponent().getClassName() + " (not in the build yet) " + new java.util.TreeSet<>(started.getExtras().keySet()));
                    continue;
                }
                Activity activity = Robolectric.buildActivity(type, started).setup().get();
                System.out.println("  shows " + type.getName() + " " + texts(activity.getWindow().getDecorView()));
            }
        }
    }

    /** "awaitEvent": true waits for any event, a text for an event holding it. */
    static String awaited(Object awaitEvent) {
        return awaitEvent instanceof String ? (String) awaitEvent : Boolean.TRUE.equals(awaitEvent) ? "" : null;
    }

    static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        if (view.getVisibility() != View.VISIBLE) return out;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) out.addAll(texts(((ViewGroup) view).getChildAt(i)));
        }
        return out;
    }
}
