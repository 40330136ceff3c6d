// Stand-in for Fresco's PipelineDraweeController under the invented name app.image.pipeline.c (Fresco is not served):
// its hierarchy (f), its controller listeners (e) and its request listeners (C, made when first needed).
package app.image.pipeline;

import java.util.HashSet;

public class c {
    public h7.a_2 f;
    public final s7.d e = new s7.d();
    public HashSet C;
}
