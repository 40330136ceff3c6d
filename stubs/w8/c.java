// Stand-in for React Native's HeadlessJsTaskContext state under the name the code calls (not served): only the members the code calls.
package w8;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseArray;
import com.facebook.react.bridge.ReactContext;
import java.lang.ref.WeakReference;
import java.util.*;
import java.util.concurrent.*;
import java.util.concurrent.atomic.AtomicInteger;

public class c {
    public final AtomicInteger c = new AtomicInteger();
    public WeakReference<ReactContext> a;
    public final Set<Integer> e = new CopyOnWriteArraySet<>();
    public final Map<Integer, a_2> f = new ConcurrentHashMap<>();
    public final SparseArray<Runnable> g = new SparseArray<>();
    public final Handler d = new Handler(Looper.getMainLooper());
    public final CopyOnWriteArraySet<d> b = new CopyOnWriteArraySet<>();
}
