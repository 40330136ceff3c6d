// Stand-in for a measurement SDK flag holder under the invented name p9 (Play services are not served): its
// flags, off or 0 or empty here (MeasurementFlags.kt).
package com.google.android.gms.internal.measurement;

public final class p9 implements m9_2 {
    public static final MeasurementFlag b = new MeasurementFlag(0L);
}
