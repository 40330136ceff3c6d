// Stand-in for a PAL internal (Tink inside PAL) under the invented name the code calls (not served): the key parser (n parses a key serialization).
package com.google.android.gms.internal.pal;

public interface rj_2 {
    Object n(i_2 serialization) throws java.security.GeneralSecurityException;
}
