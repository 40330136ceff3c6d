// Stand-in for Play services measurement's interpreter platform module under the renamed name o1_2 (not served): the code
// only registers it.
package com.google.android.gms.internal.measurement;

public final class o1_2 {
}
