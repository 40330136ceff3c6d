// Stand-in for Airship's layout view model base under the invented name ui.pager.flow.v_2 (Airship is not served): its
// event handlers (e), model scope (m), behaviours (d_2), view scope (l_2) and the view attach/detach steps (g, i).
package ui.pager.flow;

import android.view.View;
import java.util.List;
import kotlinx.coroutines.CoroutineScope;

public class v_2 {
    public final List<?> e;
    public final CoroutineScope m;
    public final Object d_2;
    public final CoroutineScope l_2;

    public v_2(List<?> e, CoroutineScope m, Object d_2, CoroutineScope l_2) {
        this.e = e;
        this.m = m;
        this.d_2 = d_2;
        this.l_2 = l_2;
    }

    public void g(View view) {
    }

    public void i(View view) {
    }
}
