// Stand-in for a Cast SDK request parcelable under the invented name the code calls (not served).
package castsession;

public class SessionPayload implements android.os.Parcelable {
    public final String json;

    public SessionPayload(String json) {
        this.json = json;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(android.os.Parcel dest, int flags) {
        dest.writeString(json);
    }
}
