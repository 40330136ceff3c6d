// Stand-in for Fresco's AnimatedFactoryV2Impl (Fresco is not served): its bitmap factory (a), executors (b, a
// pipeline.PipelineExecutors), cache (c), image helper (f), drawable factory (h) and serial executor (i).
package com.facebook.fresco.animation.factory;

public class AnimatedFactoryV2Impl {
    public Object a;
    public Object b;
    public Object c;
    public helpers.AnimatedImageHelper f;
    public animated.AnimatedDrawableFactory h;
    public executors.TaskExecutor i;
    /** The GIF renderers' shared bitmap pool (made on first use) and whether they scale to the canvas. */
    public pools.BitmapPool g;
    public boolean d;
}
