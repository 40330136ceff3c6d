// Stand-in for the Sentry SDK's cache-directory filter (Sentry is not in the build): kind 1 takes the plain files.
package filters;

import envelopes.CachedFileProcessor;
import java.io.File;
import java.io.FileFilter;

public class CacheFileFilter implements FileFilter {
    public CacheFileFilter(CachedFileProcessor processor, int kind) {
    }

    @Override public boolean accept(File file) { return file.isFile(); }
}
