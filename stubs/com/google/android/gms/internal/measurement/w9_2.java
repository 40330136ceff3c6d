// Stand-in for a measurement SDK flag holder under the invented name w9_2 (Play services are not served): its
// flags, off or 0 or empty here (MeasurementFlags.kt).
package com.google.android.gms.internal.measurement;

public final class w9_2 implements x9_2 {
    public static final MeasurementFlag a = new MeasurementFlag(Boolean.FALSE);
}
