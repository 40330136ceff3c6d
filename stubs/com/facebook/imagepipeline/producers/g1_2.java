// Stand-in for a Fresco producer internal (Fresco is not served) under the invented name the code calls (g1_2): a producer context, whose e(value, key) records an extra.
package com.facebook.imagepipeline.producers;

public interface g1_2 {
    void e(Object value, String key);
}
