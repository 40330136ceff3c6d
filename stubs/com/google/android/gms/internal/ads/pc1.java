// Stand-in for a Play services ads internal (Tink inside the ads SDK) under the invented name the code calls (not served): the primitive constructor, e_4 builds a primitive from a key.
package com.google.android.gms.internal.ads;

public interface pc1 {
    Object e_4(is_2 key) throws java.security.GeneralSecurityException;
}
