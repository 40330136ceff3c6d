// Stand-in for Glide's Util under the invented name the code calls (Glide is not served): its hex digits.
package glideutil;

public final class GlideUtils {
    public static final char[] chars = "0123456789abcdef".toCharArray();
}
