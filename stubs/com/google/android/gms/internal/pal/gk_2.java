// Stand-in for the PAL SDK's bundled Tink internals under the invented name the code calls (not served): a serialization registry.
package com.google.android.gms.internal.pal;

public class gk_2 {
}
