// Stand-in for Sentry's metrics encoder under the invented name io.sentry.metrics.a_2 (Sentry is not used here): the
// buckets by time stamp (a) and the charset of the encoded text (b).
package io.sentry.metrics;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.TreeMap;

public final class a_2 {
    public static final Charset b = StandardCharsets.UTF_8;
    @SuppressWarnings("rawtypes")
    public final Map a = new TreeMap();
}
