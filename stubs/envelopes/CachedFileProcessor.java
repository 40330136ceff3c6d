// Stand-in for the Sentry SDK's cached-envelope sender (Sentry is not in the build): the members the directory walk
// reads; processFile sends one cached file.
package envelopes;

import io.sentry.ILogger;
import io.sentry.f0_2;
import java.io.File;
import java.util.Queue;

public abstract class CachedFileProcessor {
    public ILogger logger;
    public Queue<String> processedPaths;
    public f0_2 hub;
    public long flushTimeoutMillis;

    public abstract void processFile(File file, Object hint);
}
