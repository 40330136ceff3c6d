// Stand-in for the ads SDK's bundled Tink internals under the invented name the code calls (not served): a key serializer.
package com.google.android.gms.internal.ads;

public interface zb1 {
    zc1 e(is_2 key) throws java.security.GeneralSecurityException;
}
