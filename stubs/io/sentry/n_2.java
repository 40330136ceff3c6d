// Stand-in for the Sentry SDK's queued envelope under the invented name the code calls (Sentry is not in the build):
// d0 collects what was enqueued, c0 is the envelope.
package io.sentry;

import java.util.ArrayList;
import java.util.Collection;

public class n_2 {
    public final Collection d0 = new ArrayList();
    public Object c0;
    /** The envelope-sent hint of a cached file: flush timeout, logger, the file's path and the processed paths. */
    public long flushTimeoutMillis;
    public ILogger logger;
    public String path;
    public Collection processedPaths;

    public n_2() {
    }

    public n_2(long flushTimeoutMillis, ILogger logger, String path, Collection processedPaths) {
        this.flushTimeoutMillis = flushTimeoutMillis; this.logger = logger; this.path = path; this.processedPaths = processedPaths;
    }
}
