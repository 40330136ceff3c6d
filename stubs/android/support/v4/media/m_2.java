// Stand-in for the media compat library's MediaBrowserCompat debug flag under the name the code calls (not served): only the members the code calls.
package android.support.v4.media;

public final class m_2 {
    public static boolean b;
}
