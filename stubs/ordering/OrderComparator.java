// Stand-in for a PDF viewer library's page part comparator (not served): older cached parts first.
package ordering;

import java.util.Comparator;
import render.RenderedPage;

public final class OrderComparator implements Comparator<RenderedPage> {
    public OrderComparator(Object owner, int kind) {
    }

    @Override
    public int compare(RenderedPage a, RenderedPage b) {
        return Integer.compare(a.cacheOrder, b.cacheOrder);
    }
}
