// Stand-in for one of Play services measurement's interpreter value kinds under the renamed name r_2 (not served): the code
// only tests for it with instanceof.
package com.google.android.gms.internal.measurement;

public final class r_2 implements o_2 {
}
