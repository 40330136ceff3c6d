// Stand-in for the Airship SDK's entry class (Airship is not served): whether it has taken off (w) or is taking off (x),
// and the application context it took off with.
package com.urbanairship;

import com.urbanairship.push.PushManager;

public final class UAirship {
    public static volatile boolean w;
    public static volatile boolean x;
    public static volatile android.content.Context applicationContext;
    private static final UAirship shared = new UAirship();
    /** The services the Airship module hands out (none is set up by this stand-in: null). */
    public Object e, f, j, s, q, r, t, i;
    /** The URL allow list (l): c(scope, url) is whether a URL is allowed; allowed holds the allowed URL prefixes. */
    public final UrlAllowList l = new UrlAllowList();
    /** The runtime config: b is its HTTP client. */
    public final RuntimeConfig p = new RuntimeConfig();
    private final java.util.Map<Class<?>, Object> components = new java.util.HashMap<>();

    /** The shared instance (UAirship.shared()). */
    public static UAirship j() {
        return shared;
    }

    /** A registered component by its class (null when none is registered). */
    public <T> T i(Class<T> cls) {
        return cls.cast(components.get(cls));
    }

    public static final class UrlAllowList {
        public final java.util.List<String> allowed = new java.util.concurrent.CopyOnWriteArrayList<>();

        public boolean c(int scope, String url) {
            for (String prefix : allowed) if (url.startsWith(prefix)) return true;
            return false;
        }
    }

    public static android.content.Context getApplicationContext() {
        return applicationContext;
    }

    /** The app's version code (0 before the app context is set or when the package can't be read). */
    public static long a() {
        android.content.Context context = applicationContext;
        if (context == null) {
            return 0L;
        }
        try {
            return androidx.core.content.pm.PackageInfoCompat.getLongVersionCode(
                    context.getPackageManager().getPackageInfo(context.getPackageName(), 0));
        } catch (android.content.pm.PackageManager.NameNotFoundException e) {
            return 0L;
        }
    }

    /** Its push manager (none until one is set). */
    public PushManager pushManager;

    public static String getPackageName() {
        return getApplicationContext().getPackageName();
    }

    public static UAirship shared() {
        return j();
    }

    public PushManager getPushManager() {
        return pushManager;
    }

    private UAirship() {
    }

    public static final class RuntimeConfig {
        public http.ResourceProvider b = new http.ResourceLoader();
    }
}
