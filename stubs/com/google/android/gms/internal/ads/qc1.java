// Stand-in for the ads SDK's bundled Tink internals under the invented name the code calls (not served): a key serialization registry.
package com.google.android.gms.internal.ads;

public class qc1 {
}
