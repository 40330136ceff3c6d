// Stand-in for the data transport library's upload work scheduler under the name the code calls (not served).
package app.upload;

import app.transport.TransportContext;

public interface WorkScheduler {
    void schedule(TransportContext context, int attempt, boolean force);
}
