// Stand-in for a PAL internal (Tink inside PAL) under the invented name the code calls (not served): InvalidProtocolBufferException.
package com.google.android.gms.internal.pal;

import java.io.IOException;

public class zzaqa extends IOException {
    public zzaqa(String message) {
        super(message);
    }
}
