// Stand-in for the Cast SDK's MediaMetadata under the renamed name nc.o_2: y = its values, x = its images; B checks a
// key's type (no check here).
package nc;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public class o_2 {
    public final int mediaType;
    public final Bundle y = new Bundle();
    public final List<zc.a_2> x = new ArrayList<>();

    public o_2(int mediaType) {
        this.mediaType = mediaType;
    }

    public static void B(int type, String key) {
    }
}
