// Stand-in for Fresco's ForwardingControllerListener2 under the invented name s7.d (Fresco is not served): its listeners (x).
package s7;

import java.util.ArrayList;
import java.util.List;

public class d {
    public final List<Object> x = new ArrayList<>();
}
