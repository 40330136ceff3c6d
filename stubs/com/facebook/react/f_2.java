// Stand-in for React Native's headless task service (the started task ids) under the name the code calls (not served): only the members the code calls.
package com.facebook.react;

import android.content.Context;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public class f_2 {
    public final Set<Integer> x = new CopyOnWriteArraySet<>();

    /** The service's wake lock (a device service, not rebuilt here): nothing to hold. */
    public static void a(Context context) {
    }
}
