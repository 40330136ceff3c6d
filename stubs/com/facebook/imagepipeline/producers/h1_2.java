// Stand-in for a Fresco producer internal (Fresco is not served) under the invented name the code calls (h1_2): the producer listener: d start, j success, k failure, each with the extras.
package com.facebook.imagepipeline.producers;

import java.util.Map;

public interface h1_2 {
    void d(g1_2 context, String producer);

    void j(g1_2 context, String producer, Map<String, String> extras);

    void k(g1_2 context, String producer, Throwable error, Map<String, String> extras);
}
