// Stand-in for Play services ads' client settings under the invented name client.ClientSettings (not served): each flag
// reads its default.
package client;

import com.google.android.gms.internal.ads.mh_2;

public final class ClientSettings {
    public static final ClientSettings instance = new ClientSettings();
    public final Flags flags = new Flags();

    public static final class Flags {
        public Object a(mh_2 flag) {
            return flag.defaultValue;
        }
    }
}
