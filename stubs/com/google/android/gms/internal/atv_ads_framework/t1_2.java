// Stand-in for a protobuf-lite internal inside a Play services library under the invented name the code calls (not served): the schema registry (c): a(class) gives a schema whose h writes a message.
package com.google.android.gms.internal.atv_ads_framework;

public final class t1_2 {
    public static final t1_2 c = new t1_2();

    public Schema a(Class<?> messageClass) {
        return new Schema();
    }

    public static final class Schema {
        /** The stand-in messages have no fields: nothing is written. */
        public void h(Object message, m0_2 writer) {
        }
    }
}
