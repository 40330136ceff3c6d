// Stand-in for a hex helper under the invented name the code calls (outside code, not served): its character table.
package utils;

public final class Utils {
    public static final char[] charTable = "0123456789abcdef".toCharArray();
}
