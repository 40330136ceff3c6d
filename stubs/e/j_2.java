// Stand-in for the Google Mobile Ads SDK internals: QueryInfo.generate (no ads SDK: the callback gets nothing) under the name the code calls (not served): only the members the code calls.
package e;

import android.content.Context;

public final class j_2 {
    public static void v(Context context, pb.f_2 request, o.a_2 callback) {
    }
}
