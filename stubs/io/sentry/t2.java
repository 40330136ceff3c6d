// Stand-in for a Sentry internal under the invented name io.sentry.t2 (Sentry is not used here): its charset (d).
package io.sentry;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class t2 {
    public static final Charset d = StandardCharsets.UTF_8;
}
