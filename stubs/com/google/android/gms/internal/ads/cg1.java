// Stand-in for the ads SDK's bundled Tink internals under the invented name the code calls (not served): key material types.
package com.google.android.gms.internal.ads;

public enum cg1 {
    REMOTE
}
