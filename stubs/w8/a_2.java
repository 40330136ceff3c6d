// Stand-in for React Native's HeadlessJsTaskConfig under the name the code calls (not served): only the members the code calls.
package w8;

import com.facebook.react.bridge.WritableMap;

public class a_2 {
    public final String a;
    public final WritableMap b;
    public final long c;
    public final boolean d;

    public a_2(String name, WritableMap data, long timeout, boolean allowedInForeground) {
        a = name;
        b = data;
        c = timeout;
        d = allowedInForeground;
    }

    public a_2(a_2 other) {
        this(other.a, other.b, other.c, other.d);
    }
}
