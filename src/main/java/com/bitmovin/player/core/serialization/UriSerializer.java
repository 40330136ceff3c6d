/*
 * Converts an android.net.Uri to a single string with toString and back with Uri.parse; e returns
 * the static descriptor named "Uri".
 */
package com.bitmovin.player.core.serialization;

import android.net.Uri;

/**
 * Custom serializer for the [Uri] class. It encodes the Uri as a string.
 */
public final class UriSerializer implements pp.c {

    public static final UriSerializer INSTANCE;
    public static final sp.k1_2 descriptor;

    static {
        UriSerializer instance = new UriSerializer();
        INSTANCE = instance;
        descriptor = xg.z1_2
            .a(
                "Uri", qp.e_2.i
            );
    }

    private UriSerializer() {
        super();
    }

    @Override
    public final Object a(rp.c decoder) {
        // No check happens here; whatever string is read is handed straight to Uri.parse.
        Uri uri = Uri.parse(decoder.z());
        return uri;
    }

    @Override
    public final void b(rp.d encoder, Object value) {
        Uri uri = (Uri)value;
        String s = uri.toString();
        encoder.q(s);
    }

    @Override
    public final qp.g_2 e() {
        return descriptor;
    }
}
