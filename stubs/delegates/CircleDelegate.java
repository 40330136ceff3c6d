// Stand-in for a Maps SDK remote map object interface under the name the app calls (Play services are not served).
package delegates;

import android.os.IInterface;

public interface CircleDelegate extends IInterface {
    String DESCRIPTOR = "delegates.CircleDelegate";
}
