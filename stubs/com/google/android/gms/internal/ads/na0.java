// Stand-in for the Play services ads overlay opener interface under the invented name the code calls (Play services are not served).
package com.google.android.gms.internal.ads;

import android.content.Context;

public interface na0 {
    void r(boolean showCloseButton, Context context, f50 callback);
}
