// Stand-in for the Airship SDK's logger (Airship is not served): writes to android.util.Log.
package com.urbanairship;

import kotlin.jvm.functions.Function0;

public final class UALog {
    private UALog() {
    }

    public static void d(Function0<String> message) {
        android.util.Log.d("UALib", message.invoke());
    }

    public static void v(String format, Object... args) {
        android.util.Log.v("UALib", String.format(format, args));
    }

    public static void e(String message) {
        android.util.Log.e("UALib", message);
    }

    public static void e(Throwable e, String message) {
        android.util.Log.e("UALib", message, e);
    }
}
