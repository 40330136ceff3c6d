// Stand-in for one of Play services measurement's interpreter value kinds under the renamed name i_2 (not served): the code
// only tests for it with instanceof.
package com.google.android.gms.internal.measurement;

public final class i_2 implements o_2 {
}
