// Stand-in for a measurement SDK flag holder under the invented name z7_2 (Play services are not served): its
// flags, off or 0 or empty here (MeasurementFlags.kt).
package com.google.android.gms.internal.measurement;

public final class z7_2 implements w7_2 {
    public static final MeasurementFlag a = new MeasurementFlag(Boolean.FALSE);
}
