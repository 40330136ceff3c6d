// Stand-in for Firebase App Check's DefaultFirebaseAppCheck under the invented name the code calls (Firebase is not served): g executor, j the cached token, d the refresher, b/a listeners.
package lg;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public class c {
    public final List<Object> a = new ArrayList<>();
    public final List<Object> b = new ArrayList<>();
    public final Refresher d = new Refresher();
    public Executor g = Runnable::run;
    public kg.a_2 j;

    /** The token refresher: c_3 is the next refresh time (ms). */
    public static final class Refresher {
        public long c_3;
    }
}
