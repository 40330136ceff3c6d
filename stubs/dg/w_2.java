// Stand-in for kotlinx.coroutines' CoroutineScope.cancel under the invented name dg.w_2.j: hands on to it.
package dg;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

public final class w_2 {
    private w_2() {
    }

    public static void j(CoroutineScope scope) {
        CoroutineScopeKt.cancel(scope, null);
    }
}
