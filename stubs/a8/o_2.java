// Stand-in for Fresco's CountingMemoryCache under the invented name the code calls (Fresco is not served): its cached
// (X) and exclusive (y) entries; c releases a removed entry (nothing held here).
package a8;

public class o_2 implements i_2 {
    public final com.facebook.imageformat.d X = new com.facebook.imageformat.d();
    public final com.facebook.imageformat.d y = new com.facebook.imageformat.d();

    public static void c(h_2 entry) {
    }
}
