// Stand-in for a PAL internal (Tink inside PAL) under the invented name the code calls (not served): the parameters parser (h parses a parameters serialization).
package com.google.android.gms.internal.pal;

public interface fk_2 {
    kf_2 h(g_2 serialization) throws java.security.GeneralSecurityException;
}
