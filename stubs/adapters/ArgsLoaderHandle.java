// Stand-in for the Airship SDK's display arguments loader under the invented name the code calls (Airship is not served):
// a parcelable id; the arguments stay in the in-process registry under it.
package adapters;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;

public final class ArgsLoaderHandle implements Parcelable {
    public static final HashMap<String, DisplayArguments> registry = new HashMap<>();
    public final String id;

    public ArgsLoaderHandle(String id) {
        this.id = id;
    }

    public DisplayArguments load() {
        synchronized (registry) {
            return registry.get(id);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
    }

    public static final Creator<ArgsLoaderHandle> CREATOR = new Creator<ArgsLoaderHandle>() {
        @Override
        public ArgsLoaderHandle createFromParcel(Parcel source) {
            return new ArgsLoaderHandle(source.readString());
        }

        @Override
        public ArgsLoaderHandle[] newArray(int size) {
            return new ArgsLoaderHandle[size];
        }
    };
}
