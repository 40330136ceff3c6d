// Stand-in for the Airship SDK's JsonList under the invented name the code calls (Airship is not served): the values in order.
package in;

import java.util.Iterator;
import java.util.List;

public final class a_2 implements Iterable<h_2> {
    public final List<h_2> list;

    public a_2(List<h_2> list) {
        this.list = list;
    }

    @Override
    public Iterator<h_2> iterator() {
        return list.iterator();
    }
}
