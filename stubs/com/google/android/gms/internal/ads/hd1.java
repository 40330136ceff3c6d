// Stand-in for a Play services ads internal (Tink inside the ads SDK) under the invented name the code calls (not served): the parameters parser (key template to parameters).
package com.google.android.gms.internal.ads;

public interface hd1 {
    w81 t(ad1 serialization) throws java.security.GeneralSecurityException;
}
