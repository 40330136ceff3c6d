// Stand-in for the Sentry SDK's queued envelope under the invented name the code calls (Sentry is not in the build):
// d0 collects what was enqueued, c0 is the envelope.
package io.sentry;

import java.util.ArrayList;
import java.util.Collection;

public class n_2 {
    public final Collection d0 = new ArrayList();
    public Object c0;
}
