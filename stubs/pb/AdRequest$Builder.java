// Stand-in for the Google Mobile Ads SDK internals: AdRequest.Builder under the name the code calls (not served): only the members the code calls.
package pb;

import android.os.Bundle;
import java.util.HashMap;
import java.util.Map;

public class AdRequest$Builder {
    public final Map<Class<?>, Bundle> extras = new HashMap<>();

    public Object c(Class<?> adapter, Bundle bundle) {
        extras.put(adapter, bundle);
        return this;
    }
}
