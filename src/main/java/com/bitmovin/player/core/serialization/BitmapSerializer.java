package com.bitmovin.player.core.serialization;

import android.graphics.Bitmap;
import android.util.Base64;

import java.io.ByteArrayOutputStream;


/**
 * Custom serializer for the [Bitmap] class. It encodes the bitmap as a
 * base64 encoded PNG data URI string.
 *
 * The serializer only supports encoding. Deserialization is not implemented.
 */
public final class BitmapSerializer implements pp.c {
    
    public static final BitmapSerializer INSTANCE;
    public static final sp.k1_2 descriptor;

    static {
        BitmapSerializer instance = new BitmapSerializer();
        INSTANCE = instance;
        descriptor = xg.z1_2
            .a(
                "bitmap", qp.e_2.i
            );
    }

    private BitmapSerializer() {
        super();
    }
    
    @Override
    public final Object a(rp.c decoder) {
        // Always throws, so a Bitmap can only be written, never read back.
        throw l5.c.j(
            decoder,
            "decoder", 
            "Deserializing Bitmap not implemented"
        );
    }

    @Override
    public final void b(rp.d encoder, Object value) {
        Bitmap bitmap = (Bitmap)value;
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        // PNG is lossless, so the quality argument of 100 has no effect on the output.
        bitmap.compress(
            Bitmap.CompressFormat.PNG, 100, stream
        );
        // Flag 0 is Base64.DEFAULT. The whole image ends up as one string value behind the data
        // URI prefix.
        String dataUri = "data:image/png;base64," + Base64.encodeToString(
            stream.toByteArray(), 0
        );
        encoder.q(dataUri);
    }

    @Override
    public final qp.g_2 e() {
        return descriptor;
    }
}
