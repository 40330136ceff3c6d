// Stand-in for Fresco's CacheKey as the animated-image code names it (app.parsing.UriMatcher): getName = getUriString,
// matches = containsUri, isEnabled = isResourceIdForDebugging.
package app.parsing;

import android.net.Uri;

public interface UriMatcher {
    String getName();

    boolean matches(Uri uri);

    boolean isEnabled();
}
