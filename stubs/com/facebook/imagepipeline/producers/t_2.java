// Stand-in for a Fresco producer internal (Fresco is not served) under the invented name the code calls (t_2): the progressive decoder's consumer: context (c_3), listener (e), job scheduler (h), downstream consumer (b),
// the decode (r) and its extras (m), and the hand-on of results (q). No real decoding here: r reads the image's size.
package com.facebook.imagepipeline.producers;

import app.imaging.image.DecodedImage;
import app.imaging.image.ImageQuality;
import com.facebook.imagepipeline.image.EncodedImage;
import java.util.LinkedHashMap;
import java.util.Map;

public class t_2 {
    /** The consumer the results go to. */
    public interface Consumer {
        void e(Throwable error);

        void result(Object value, int status);
    }

    public final g1_2 c_3;
    public final h1_2 e;
    public final k0_2 h = new k0_2();
    public final Consumer b;
    public final String d = "ProgressiveDecoder";
    public int i;
    public boolean g;

    public t_2(g1_2 context, h1_2 listener, Consumer consumer) {
        this.c_3 = context;
        this.e = listener;
        this.b = consumer;
    }

    /** The length of the encoded bytes to decode. */
    public int n(EncodedImage image) {
        return image.getSize();
    }

    public ImageQuality o() {
        return ImageQuality.FULL;
    }

    public DecodedImage r(EncodedImage image, int length, ImageQuality quality) {
        return new DecodedImage(image.getWidth(), image.getHeight());
    }

    public Map<String, String> m(DecodedImage image, long queueTime, ImageQuality quality, boolean isLast, String format,
                                 String size, String requestedSize, String sampleSize) {
        Map<String, String> extras = new LinkedHashMap<>();
        extras.put("queueTime", String.valueOf(queueTime));
        extras.put("hasGoodQuality", String.valueOf(quality.full));
        extras.put("isFinal", String.valueOf(isLast));
        extras.put("imageFormat", format);
        extras.put("encodedImageSize", size);
        extras.put("requestedImageSize", requestedSize);
        extras.put("sampleSize", sampleSize);
        if (image != null) extras.put("bitmapSize", image.width + "x" + image.height);
        return extras;
    }

    /** Marks the decoder finished. */
    public synchronized void s(boolean finished) {
        g = finished;
    }

    /** Records the encoded image's extras on the decoded one. */
    public void t(EncodedImage encoded, DecodedImage decoded, int extras) {
        i = extras;
    }

    public void q(DecodedImage image, int status) {
        if (c.a(status)) s(true);
        b.result(image, status);
    }
}
