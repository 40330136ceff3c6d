// Stand-in for Glide's HttpGlideUrlLoader under the name the code calls (s5.a_2, an invented name): b is its
// TIMEOUT option (milliseconds).
package s5;

public final class a_2 {
    public static final Object b = "com.bumptech.glide.load.model.stream.HttpGlideUrlLoader.Timeout";
}
