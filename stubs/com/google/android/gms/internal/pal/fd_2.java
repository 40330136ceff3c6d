// Stand-in for the PAL SDK's bundled Tink internals under the invented name the code calls (not served): a key builder tag.
package com.google.android.gms.internal.pal;

public class fd_2 {
}
