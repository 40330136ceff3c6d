// Stand-in for a Play services request parcelable under the invented name the code calls (not served).
package base;

public interface ParcelableRequest {
    void writeToParcel(android.os.Parcel parcel, int flags);
}
