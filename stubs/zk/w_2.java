// Stand-in for the Airship SDK's logger under the invented name the code calls (not served): c logs at a priority; hands on to android.util.Log.
package zk;

import android.util.Log;

public final class w_2 {
    private w_2() {
    }

    public static void c(int priority, Throwable error, String message, Object... args) {
        String text = args == null || args.length == 0 ? message : message + " " + java.util.Arrays.toString(args);
        Log.println(priority, "Airship", error == null ? text : text + "\n" + Log.getStackTraceString(error));
    }
}
