// Stand-in for the Cast SDK's MediaTrack.Builder under the renamed name nc.v_2: a_4 id, a(type), b content id (URL),
// c content type, d name, e language, f subtype, g roles.
package nc;

import java.util.List;

public class v_2 {
    public final long a_4;
    public int type;
    public String b;
    public String c;
    public String d;
    public String e;
    public int f;
    public List<String> g;

    public v_2(long id) {
        this.a_4 = id;
    }

    public void a(int type) {
        this.type = type;
    }
}
