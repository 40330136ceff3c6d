// Stand-in for a Fresco producer internal (Fresco is not served) under the invented name the code calls (d): the base producer context: the request (x), the pipeline configuration (j0) and the extras.
package com.facebook.imagepipeline.producers;

import app.imaging.request.ImageRequest;
import java.util.LinkedHashMap;
import java.util.Map;

public class d implements g1_2 {
    public final ImageRequest x;
    public final Object j0;
    public final Map<String, Object> extras = new LinkedHashMap<>();

    public d(ImageRequest request, Object config) {
        this.x = request;
        this.j0 = config;
    }

    @Override
    public synchronized void e(Object value, String key) {
        extras.put(key, value);
    }
}
