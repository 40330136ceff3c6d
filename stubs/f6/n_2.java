// Stand-in for Glide's Util under the name the code calls (f6.n_2, an invented name): only the called members.
package f6;

import android.os.Handler;
import android.os.Looper;
import java.util.ArrayList;
import java.util.Collection;

public final class n_2 {
    private static Handler mainHandler;

    private n_2() {
    }

    /** Throws unless called on the main thread. */
    public static void a() {
        if (Looper.myLooper() != Looper.getMainLooper()) throw new IllegalArgumentException("You must call this method on the main thread");
    }

    /** A copy of the collection to iterate while it may change. */
    public static <T> ArrayList<T> d(Collection<T> other) {
        return new ArrayList<>(other);
    }

    /** The main thread's handler. */
    public static synchronized Handler e() {
        if (mainHandler == null) mainHandler = new Handler(Looper.getMainLooper());
        return mainHandler;
    }
}
