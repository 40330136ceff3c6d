// Stand-in for a Play services ads internal (Tink inside the ads SDK) under the invented name the code calls (not served): the parameters supplier, zza_2 builds them.
package com.google.android.gms.internal.ads;

public interface uc1 {
    Object zza_2() throws java.security.GeneralSecurityException;
}
