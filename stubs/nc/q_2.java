// Stand-in for the Cast SDK's MediaQueueData under the renamed name nc.q_2: d0 its items, e0 the start index; the copy
// constructor builds it from its builder's data.
package nc;

import java.util.ArrayList;
import java.util.List;

public class q_2 {
    public List<r_2> d0 = new ArrayList<>();
    public int e0;

    public q_2() {
    }

    public q_2(q_2 other) {
        this.d0 = new ArrayList<>(other.d0);
        this.e0 = other.e0;
    }
}
