package app.network;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Whether the comments SDK's last request found the network reachable, and who listens for changes;
 * NetworkCheckInterceptor keeps it in step.
 */
public class NetworkState {
    public final AtomicBoolean online = new AtomicBoolean(true);
    public final Set<Object> listeners = new CopyOnWriteArraySet<>();
}
