// Stand-in for Fresco's animated frame helper under the invented name the code calls (Fresco is not served): the bitmap
// pool the GIF renderers share.
package anim;

public class RendererHelper implements pools.BitmapPool {
    public final int kind;

    public RendererHelper(int kind) {
        this.kind = kind;
    }
}
