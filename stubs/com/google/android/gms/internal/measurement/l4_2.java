// Stand-in for Play services measurement's interpreter statement under the renamed name l4_2 (not served): the code only
// passes it on.
package com.google.android.gms.internal.measurement;

public final class l4_2 {
}
