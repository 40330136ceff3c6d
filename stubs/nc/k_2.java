// Stand-in for the Cast SDK's MediaInfo.Builder under the renamed name nc.k_2: a content id, b stream type, c content
// type, d metadata, e tracks, f custom data (JSON text), g content URL.
package nc;

import com.google.android.gms.cast.MediaTrack;

import java.util.List;

public class k_2 {
    public String a;
    public int b;
    public String c;
    public o_2 d;
    public List<MediaTrack> e;
    public String f;
    public String g;

    public k_2(String contentId) {
        this.a = contentId;
    }
}
