// Stand-in for a Play services ads internal (Tink inside the ads SDK) under the invented name the code calls (not served): InvalidProtocolBufferException.
package com.google.android.gms.internal.ads;

import java.io.IOException;

public class zzhak extends IOException {
    public zzhak(String message) {
        super(message);
    }
}
