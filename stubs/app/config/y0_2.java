// Stand-in for Play services measurement internals: the config store (configs and EES instances by app id) under the name the code calls (not served): only the members the code calls.
package app.config;

import java.util.HashMap;
import java.util.Map;

public class y0_2 {
    public final Map<String, Object> e0 = new HashMap<>();
    public final Map<String, Object> g0 = new HashMap<>();
}
