// Stand-in for a Play services ads constant holder under the invented name the code calls (not served).
package adsupport;

public final class Constants {
    public static final Object value = new Object();
}
