// Stand-in for the Cast SDK's remote media client under the invented name the code calls (not served): its listeners and callbacks.
package cast;

import java.util.concurrent.CopyOnWriteArrayList;

public class CastMediaClient {
    public final CopyOnWriteArrayList<SessionListener> listeners = new CopyOnWriteArrayList<>();
    public final CopyOnWriteArrayList<RemoteClientCallback> callbacks = new CopyOnWriteArrayList<>();
}
