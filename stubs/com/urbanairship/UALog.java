// Stand-in for the Airship SDK's logger (Airship is not served): writes to android.util.Log.
package com.urbanairship;

import kotlin.jvm.functions.Function0;

public final class UALog {
    private UALog() {
    }

    public static void d(Function0<String> message) {
        android.util.Log.d("UALib", message.invoke());
    }
}
