// Stand-in for Fresco's ForwardingRequestListener under the invented name listeners.CombinedRequestListener: the
// request listeners it forwards to.
package listeners;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class CombinedRequestListener {
    public final List<Object> listeners;

    public CombinedRequestListener(Set<?> listeners) {
        this.listeners = new ArrayList<>(listeners);
    }
}
