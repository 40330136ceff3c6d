// Stand-in for Play services' API manager as the code calls it (runnable.tasks.ApiManager, an invented
// name; Play services is not served): message 10 on its handler signs out every connected API.
package runnable.tasks;

import android.os.Handler;
import android.os.Looper;
import java.util.concurrent.atomic.AtomicInteger;

public final class ApiManager {
    public static final Object lock = new Object();
    public static ApiManager instance;
    public final AtomicInteger counter = new AtomicInteger();
    public int signOuts;
    /** Clients by API key. */
    public final java.util.Map<Action, ManagedClient> clients = new java.util.concurrent.ConcurrentHashMap<>();
    public final Handler handler = new Handler(Looper.getMainLooper(), message -> {
        if (message.what == 10) signOuts++;
        return true;
    });
}
