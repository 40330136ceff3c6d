/*
 * Groups unrelated helpers behind one stateless class that the shared instances and the static
 * methods use. The instance side answers OkHttp authentication challenges by declining them and
 * runs omidBridge JavaScript calls in a WebView, moving onto the view's thread when called from
 * another one. The static helpers collect option names from a feature flag's params, resolve
 * drawable ids by name, turn a push message into an ordered payload map, and choose a feature flag
 * for event params.
 */
package omid;

import kotlin.jvm.internal.Intrinsics;

import util.AnimationUtils2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.WebView;

import checks.EntryChecks;

import com.google.android.gms.internal.pal.pe_2;
import com.google.android.gms.internal.pal.wd_2;
import com.urbanairship.UALog;
import com.urbanairship.push.PushMessage;

import debug.DebugFlags;

import in.h_2;
import in.a_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Random;

import flags.FeatureFlag;
import flags.FeatureFlagParser;

import okhttp3.Authenticator;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Route;

import tasks.DispatchingRunnable;

public final class OmidBridge implements wd_2, Authenticator {
    /**
     * The class has no instance fields, so the three shared instances differ only by identity.
     */
    public static final OmidBridge DEFAULT_INSTANCE = new OmidBridge();
    public static final OmidBridge SECONDARY_INSTANCE = new OmidBridge();
    public static final OmidBridge TERTIARY_INSTANCE = new OmidBridge();

    @Override
    public Request authenticate(Route route, Response response) {
        Intrinsics.checkNotNullParameter(response, "response");
        // Under OkHttp's contract, returning null means the challenge is declined and the failed
        // response is not retried.
        return null;
    }

    public void injectJavascript(WebView view, String jsMethod, Object... jsParams) {
        if (view != null) {
            StringBuilder jsString = new StringBuilder(128);
            // The guard makes the script do nothing on pages that never defined window.omidBridge;
            // for example, ("init", "a", 5, null) gives javascript:
            // if(window.omidBridge!==undefined){omidBridge.init("a",5,"")}.
            jsString.append("javascript: if(window.omidBridge!==undefined){");
            jsString.append("omidBridge.");
            jsString.append(jsMethod);
            jsString.append("(");
            if (jsParams.length > 0) {
                for (Object jsParam : jsParams) {
                    // A null argument becomes an empty string literal, so argument positions stay
                    // aligned.
                    if (jsParam == null) {
                        jsString.append('"');
                        jsString.append('"');
                    } else if (jsParam instanceof String) {
                        String param = jsParam.toString();
                        // Check if we'r passing a JavaScript object
                        if (param.startsWith("{"))
                            jsString.append(param);
                            // If it's a strings then tet's prepend and append the "
                        else
                            jsString.append('"')
                                    .append(param)
                                    .append('"');
                    } else {
                        // Non-string values, such as numbers and booleans, are written through
                        // their toString form without quotes.
                        jsString.append(jsParam);
                    }
                    jsString.append(",");
                }
                // Drops the trailing comma that the loop leaves; it only runs when at least one
                // argument was appended, so the length is always at least one here.
                jsString.setLength(jsString.length() - 1);
            }
            jsString.append(")}");
            final String js = jsString.toString();

            // getHandler returns null while the view is not attached, and in that case the script
            // is loaded directly on the current thread.
            Handler handler = view.getHandler();
            // WebView calls must run on the view's own thread, so a call from any other looper is
            // posted to that thread rather than run here.
            if (handler != null && Looper.myLooper() != handler.getLooper()) {
                handler.post(new DispatchingRunnable(3, this, view, js));
            } else {
                view.loadUrl(js);
            }
        } else {
            String logMsg = "The WebView is null for ".concat(jsMethod);
            // A null view is only reported, and only when DebugFlags.logging is on; no script
            // runs.
            if (DebugFlags.logging && !TextUtils.isEmpty(logMsg)) {
                Log.i("OMIDLIB", logMsg);
            }
        }
    }

    @Override
    public Object c_4(Object value) {
        // Builds a single-entry map keyed by "ms"
        Object[] entries = new Object[2];
        entries[0] = "ms";
        // The cast throws ClassCastException for any non-String input; the value is validated by
        // checkEntry before the map is built.
        String millis = (String) value;
        entries[1] = millis;
        Random random = ads.nonce.NonceSession.random;
        EntryChecks.checkEntry("ms", millis);
        return pe_2.b(1, entries, null);
    }

    /**
     * Preserves the order of the option list and skips entries whose getString result is null, so
     * the result may be shorter than the list.
     */
    public static final ArrayList extractOptionNames(FeatureFlag featureFlag) {
        a_2 options = featureFlag.getParams().r();
        Intrinsics.checkNotNullExpressionValue(options, "optList(...)");
        ArrayList outs = new ArrayList();
        for (h_2 option : options) {
            String name = option.getString();
            if (name != null) {
                outs.add(name);
            }
        }
        return outs;
    }

    /**
     * Returns 0, which Android uses as "no resource", both for a null or empty name and for an
     * unknown name; only the failed lookup is logged.
     */
    public static final int getDrawableId(Context context, String name) {
        Intrinsics.checkNotNullParameter(context, "context");
        int identifier = 0;
        if (!TextUtils.isEmpty(name)) {
            identifier = context.getResources().getIdentifier(name, "drawable", context.getPackageName());
            if (identifier == 0) {
                UALog.e("Unable to find resource with name: %s", name);
                identifier = 0;
            }
        }
        return identifier;
    }

    /**
     * LinkedHashMap keeps insertion order, so the payload always lists extras first, then title,
     * alert, subtitle and notificationId, each added only when present.
     */
    public static LinkedHashMap buildPushExtras(PushMessage pushMessage, Integer notificationId, String tag) {
        Intrinsics.checkNotNullParameter(pushMessage, "message");
        LinkedHashMap payload = new LinkedHashMap();
        LinkedHashMap extras = new LinkedHashMap();
        Iterator<String> it = pushMessage.e().keySet().iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            String next = it.next();
            // The wakelock id key is always left out of the extras.
            if (Intrinsics.areEqual("android.support.content.wakelockid", next)) {
                continue;
            } else if (Intrinsics.areEqual("google.sent_time", next)) {
                Intrinsics.checkNotNull(next);
                // The sent time is read as a long and the TTL as an int, and both are stored as
                // decimal strings.
                extras.put(next, String.valueOf(pushMessage.e().getLong(next)));
            } else if (Intrinsics.areEqual("google.ttl", next)) {
                Intrinsics.checkNotNull(next);
                extras.put(next, String.valueOf(pushMessage.e().getInt(next)));
            }

            else {
                // Any other key is kept only when getString returns a non-null value.
                String value = pushMessage.e().getString(next);
                if (value != null) {
                    Intrinsics.checkNotNull(next);
                    extras.put(next, value);
                }
            }
        }
        payload.put("extras", extras);

        String title = (String) pushMessage.y.get("com.urbanairship.title");
        if (title != null) {
            payload.put("title", title);
        }
        String pushBody = pushMessage.b();
        if (pushBody != null) {
            payload.put("alert", pushBody);
        }
        String summary = (String) pushMessage.y.get("com.urbanairship.summary");
        if (summary != null) {
            payload.put("subtitle", summary);
        }

        if (notificationId != null) {
            String notificationIdValue = String.valueOf(notificationId);
            if (!TextUtils.isEmpty(tag)) {
                // A non-empty tag is appended after a colon; for example, id 7 with tag "chat"
                // gives "7:chat", while id 7 with no tag gives "7".
                notificationIdValue = AnimationUtils2.concat(notificationIdValue, ":", tag);
            }
            payload.put("notificationId", notificationIdValue);
        }
        return payload;
    }

    public static FeatureFlag resolveSession(h_2 eventParams) {
        // Parsing is tried only when the params' value is an a_2; otherwise, or when parsing
        // yields null, FALLBACK is returned.
        if (eventParams.value instanceof a_2) {
            FeatureFlag primary = FeatureFlag.PRIMARY;
            FeatureFlag session = FeatureFlagParser.parse(eventParams);
            if (session == null) {
                session = FeatureFlag.FALLBACK;
            }
            return session;
        }

        return FeatureFlag.FALLBACK;
    }
}
