// Stand-in for Play services' parcel helper under the invented name the code calls (not served): its flags.
package parcelutil;

public final class ParcelUtil {
    public static final int flags = 0;
}
