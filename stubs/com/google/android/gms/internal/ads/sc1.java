// Stand-in for a Play services ads internal (Tink inside the ads SDK) under the invented name the code calls (not served): the parameters serializer (parameters to key template).
package com.google.android.gms.internal.ads;

public interface sc1 {
    ad1 q(f91 parameters) throws java.security.GeneralSecurityException;
}
