// Stand-in for Play services' PlatformVersion level (not served) under the invented name the code calls: the SDK level.
package platform;

public final class BuildFlags {
    public static final int LEVEL = android.os.Build.VERSION.SDK_INT;
}
