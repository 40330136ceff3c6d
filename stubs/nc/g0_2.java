// Stand-in for the Cast SDK's session listener holding its client under the name the code calls (not served): only the members the code calls.
package nc;

import java.util.HashMap;
import java.util.Map;

public class g0_2 {
    public Client y;

    public static class Client {
        public final Map<String, Object> C = new HashMap<>();
        public Object A;
    }
}
