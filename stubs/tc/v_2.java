// Stand-in for the Cast SDK's client (message channels by namespace) under the name the code calls (not served): only the members the code calls.
package tc;

import java.util.HashMap;
import java.util.Map;

public class v_2 {
    public final Map<String, Object> C0 = new HashMap<>();
    public Object A0;
    public static final nc.h0_2.Logger S0 = new nc.h0_2.Logger("CastClient");
}
