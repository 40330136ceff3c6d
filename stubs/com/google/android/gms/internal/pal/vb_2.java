// Stand-in for the PAL SDK's nonce loader under the name the code calls (not served): only the members the code calls.
package com.google.android.gms.internal.pal;

import android.content.Context;
import java.util.concurrent.ExecutorService;

public class vb_2 {
    public vb_2(Context context, ExecutorService executor, he_2 settings) {
    }
}
