// Stand-in for a Play services ads internal (Tink inside the ads SDK) under the invented name the code calls (not served): the APK signature verifier's 'not signed' exception.
package com.google.android.gms.internal.ads;

public class zzapt extends Exception {
    public zzapt(String message) {
        super(message);
    }
}
